// Stand-in for the Firebase measurement SDK's local store component. Analytics records nothing, so
// no store is made (AppContext.databaseHelper stays null) and a transition is not stored.
package app.measurement;

public abstract class DatabaseHelper extends InitializableComponent {
    public Object pending;

    public DatabaseHelper(AppContext appContext) {
        super(appContext);
    }

    public void applyTransition(StateRecord from, StateRecord to, long timestamp, boolean flag, String origin) {
    }
}
