// Stand-in for appcompat's MenuBuilder as passed to the menu callbacks of the bundled code.
package app.menu;

public class MenuModel {
}
