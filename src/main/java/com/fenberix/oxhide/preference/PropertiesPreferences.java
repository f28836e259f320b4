/*
 * Loads settings from a properties file, by default constant.properties, into one Properties map
 * when the object is built, then answers lookups from that map. With no dir the file is read as a
 * classpath resource from the root. With a dir it is read from the file system at dir/name. On an
 * IOException the two shorter constructors print a stack trace and continue. The two-argument
 * constructor catches any Throwable and prints a console message. In both cases the object is
 * still created, and keys that were not loaded return null.
 */
package com.fenberix.oxhide.preference;

import com.fenberix.oxhide.exception.BaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.builder.ToStringBuilder;

public class PropertiesPreferences implements Preferences {
  /** 属性名结构文件 */
  private static final String CONSTANT_PROPERTIES = "constant.properties";

  /** 属性存放值 */
  private Properties properties = new Properties();

  // constructor
  public PropertiesPreferences() {
    // The IOException is wrapped in a BaseException only so its stack trace can be printed, and
    // the constructor then returns normally.
    try {
      InputStream in = getInputStream(CONSTANT_PROPERTIES);
      properties.load(in);
      in.close();
    }
    catch (IOException e) {
      try {
        throw new BaseException(e, "Could not load the common.properties.");
      }
      catch (BaseException e1) {
        e1.printStackTrace();
      }
    }
  }
  /**
   * 构造函数
   * @param dir 根位置
   */
  
  public PropertiesPreferences(String dir) {
    // The same load runs on the file system, reading dir/constant.properties.
    try {
      InputStream in = getInputStream(dir,CONSTANT_PROPERTIES);
      properties.load(in);
      in.close();
    }
    catch (IOException e) {
      try {
        throw new BaseException(e, "Could not load the common.properties.");
      }
      catch (BaseException e1) {
        e1.printStackTrace();
      }
    }
  }

  /**
   * 构造函数
   * @param dir 根位置
   * @param preferencesLocation 属性名 
   */

  public PropertiesPreferences(String dir, String preferencesLocation) {

    try {
      // A null location falls back to constant.properties, and a null dir switches to a classpath
      // lookup.
      if (preferencesLocation == null) {
        preferencesLocation = CONSTANT_PROPERTIES;
      }
      InputStream in = null;
      if (dir == null) {
        in = getInputStream(preferencesLocation);
      }
      else {
        in = getInputStream(dir, preferencesLocation);
      }

      properties.load(in);
      in.close();
    }
    catch (Throwable e) {
      // Catching Throwable means no load problem can stop construction.
      System.out.println("/classes not have " + preferencesLocation + "!");
    }
  }

 
  /**
   * 取得InputStream 源
   * @param preferencesLocation 属性名
   * @return 物理对象存放位置
   */
  private InputStream getInputStream(String preferencesLocation) throws IOException {
    // The leading "/" resolves the name from the classpath root, not from this class's package.
    return super.getClass().getResourceAsStream("/" + preferencesLocation);
  }
  
  /**
   * 根据dir和preferencesLocation取得InputStream源
   * @param dir 根位置
   * @param preferencesLocation 属性名
   * @return 物理对象存放位置
   */
  private InputStream getInputStream(String dir, String preferencesLocation) throws IOException {
    // Joins with "/": dir "conf" and name "a.properties" open conf/a.properties.
    return new FileInputStream(new File(dir + "/" + preferencesLocation));
  }

  /**
   * 根据name得到name的属性值
   * @param name 属性名字 
   * @return 属性值
   */
  @Override
  public String getPreference(String name) {
    // Returns null when the key was not in the loaded file.
    return (String) properties.get(name);
  }


  /**
   * 将Propterties属性以ToStringBuilder方式转换为字符串
   * @return 字符串类型的属性值
   */
  @Override
  public String toString() {
    ToStringBuilder ts = new ToStringBuilder(this);
    ts.append("properties", properties);
    return ts.toString();
  }
}
