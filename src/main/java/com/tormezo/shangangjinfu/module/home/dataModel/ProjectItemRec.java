package com.tormezo.shangangjinfu.module.home.dataModel;

import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pItemRec;

/**
 * A project on sale in the home lists: the same record as the invest tab's list item.
 */
public class ProjectItemRec extends P2pItemRec {
}
