/*
 * Pairs a tab title with the uuid its list is loaded by. Both are set once in the constructor and
 * never change afterwards.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

/**
 * One project type tab: its title and the uuid its list is loaded by.
 */
public class ProjectTypeViewModel {

    private String name;
    private String uuid;

    public ProjectTypeViewModel(String name, String uuid) {
        this.name = name;
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }
}
