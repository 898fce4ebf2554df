// Stand-in for the Firebase measurement SDK's network component. Analytics sends nothing, so none
// is made (AppContext.networkManager stays null).
package app.measurement;

public abstract class NetworkManager extends AppComponent {
    public NetworkManager(AppContext appContext) {
        super(appContext);
    }
}
