/*
 * A registration protocol entry: an id and the title to display. Both are read-only strings.
 */
package com.tormezo.shangangjinfu.module.user.dataModel.receive;

/**
 * A registration protocol: id and title.
 */
public class RegisterProtocolRec {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
