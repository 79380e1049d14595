/*
 * Wraps a list of ProjectItemType entries, each a set of eight String fields read through getters.
 * Nothing here builds or fills the list, so it is null until written directly.
 */
package com.tormezo.shangangjinfu.module.p2p.dataModel.receive;

import java.util.List;

public class P2pTypeListRec {

    private List<ProjectItemType> projectItemTypeList;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
     * other holder of this object.
     */
    public List<ProjectItemType> getProjectItemTypeList() {
        return projectItemTypeList;
    }

    /**
     * As a non-static inner class, each ProjectItemType needs an enclosing P2pTypeListRec instance
     * to be created.
     */
    public class ProjectItemType {
        private String deleteFlag;
        private String features;
        private String parentId;
        private String protocolId;
        private String sort;
        private String typeLevel;
        private String typeName;
        private String uuid;

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public String getFeatures() {
            return features;
        }

        public String getParentId() {
            return parentId;
        }

        public String getProtocolId() {
            return protocolId;
        }

        public String getSort() {
            return sort;
        }

        public String getTypeLevel() {
            return typeLevel;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUuid() {
            return uuid;
        }
    }

}
