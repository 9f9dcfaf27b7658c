package app.customtabs;

/**
 * Stand-in for the custom tabs callback type.
 */
public class TabsCallback {
}
