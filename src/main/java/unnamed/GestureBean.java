/*
 * Record for one saved gesture stored through greenDAO: a nullable Long id, an owner name, the
 * drawn pattern string, and creation and update times.
 */
package unnamed;

public class GestureBean {

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    private long createTime;

    private long updateTime;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * A null id lets insertOrReplace add a new row; GestureRepository.save copies in the id of an
     * existing record with the same name so that record is overwritten.
     */
    private Long id;

    /** The drawn gesture, as GesturePatternView.patternToString gives it. */
    private String pattern;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * This constructor leaves pattern null, so it has to be set separately.
     */
    public GestureBean(Long id, long createTime, long updateTime, String name) {
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.name = name;
    }

    public GestureBean() {
    }
}
