// Stand-in for Glide's ModelLoader base.
package model;

public abstract class ModelHolder {
}
