// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: ReflectionHelper: its accessor a, a constructor's
// description b() and the troubleshooting suffix e() of an access failure.
package we;

import java.lang.reflect.Constructor;

public final class c_2 {
    public static final c5.c_2 a = new c5.c_2();

    public static String b(Constructor constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            text.append(i > 0 ? ", " : "").append(parameters[i].getSimpleName());
        }
        return text.append(')').toString();
    }

    public static String e(Exception error) {
        return "";
    }
}
