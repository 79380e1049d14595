/*
 * Holds one Placeholder model, created with the holder, returned by getModel.
 */
package unnamed;

public class SecuritySettingsHolder {
    private Placeholder model = new Placeholder();

    public Placeholder getModel() {
        return model;
    }
}
