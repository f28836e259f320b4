package com.fenberix.accessories;

import java.io.Serializable;

/**
 * 附件
 */
public class Accessories implements Serializable {

}
