package unnamed;

/**
 * The content argument is not used; the model starts empty.
 */
public class AgreementModelHolder {
    private VipLevelViewModel model = new VipLevelViewModel();

    public AgreementModelHolder(String content) {
    }

    public VipLevelViewModel getModel() {
        return model;
    }
}
