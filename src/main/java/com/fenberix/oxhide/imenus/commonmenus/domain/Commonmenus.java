/*
 * Links one user (Ssousers) to one resource (Resources) as a saved common-menu entry; the service
 * builds it from stubs that hold only ids.
 */
package com.fenberix.oxhide.imenus.commonmenus.domain;

import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.oxhide.ssouser.domain.Ssousers;

import java.io.Serializable;

public class Commonmenus implements Serializable {

  /**
   * When created by addCommonMenu, this holds only a resourceid.
   */
  private Resources resources;
  private Ssousers ssousers;
  /**
   * Identifier of the entry; the shown service never sets it before saving.
   */
  private String cid;

  public Commonmenus() {
  }

  public Commonmenus(String resourceid, String userid) {

  }

  public String getCid() {
    return this.cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public Ssousers getSsousers() {
    return this.ssousers;
  }

  /**
   * @param ssousers
   *            the ssousers to set
   */
  public void setSsousers(Ssousers ssousers) {
    this.ssousers = ssousers;
  }

  /**
   * @return the resources
   */
  public Resources getResources() {
    return resources;
  }

  /**
   * @param resources
   *            the resources to set
   */
  public void setResources(Resources resources) {
    this.resources = resources;
  }
}
