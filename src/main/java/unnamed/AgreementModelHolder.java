package unnamed;

/**
 * The content argument is the VIP level the screen shows.
 */
public class AgreementModelHolder {
    private VipLevelViewModel model = new VipLevelViewModel();

    public AgreementModelHolder(String content) {
        model.setLevel(content);
    }

    public VipLevelViewModel getModel() {
        return model;
    }
}
