/*
 * Spring JDBC driver-manager data source whose password setter hands the value straight to its
 * parent.
 */
package com.fenberix.oxhide.persistence;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class OxhideDriverMangerDataSource extends DriverManagerDataSource
{
  public void setPassword(String password)
  {
    super.setPassword(password);
  }
}
