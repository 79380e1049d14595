/*
 * Holds the items of one list page; getList returns null until the list field is set.
 */
package unnamed;

import java.util.List;

/**
 * One page of a list: {"list":[..],"over":bool}.
 */
public class PageResult<T> extends BaseRec {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
