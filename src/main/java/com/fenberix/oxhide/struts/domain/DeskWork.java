package com.fenberix.oxhide.struts.domain;

import java.io.Serializable;

/**
 * 桌面待办项
 */
public class DeskWork implements Serializable {

}
