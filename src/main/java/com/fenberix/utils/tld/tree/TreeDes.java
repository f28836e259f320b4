package com.fenberix.utils.tld.tree;

import java.io.Serializable;

/**
 * 树节点图标说明
 */
public class TreeDes implements Serializable {

}
