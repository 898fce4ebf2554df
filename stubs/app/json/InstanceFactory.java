// Stand-in for a bundled JSON library's ObjectConstructor under the used name.
package app.json;

public interface InstanceFactory {
    Object createEnumSet();
}
