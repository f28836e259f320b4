/*
 * Static helpers read configuration values through PropertiesPreferences, optionally filling {key}
 * placeholders from a map, and load language property files from resource/language under the web
 * app root. getLanguageMap chooses its file from the string the caller stored in threadLocal, so
 * that value must be set on the current thread first. Every call builds a new Preferences object
 * or rereads the file, and nothing is cached.
 */
package com.fenberix.utils.properties;

import com.fenberix.oxhide.preference.Preferences;
import com.fenberix.oxhide.preference.PropertiesPreferences;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;

public class Constants {

    static String classPath = Constants.class.toString();
    
    /**
     * Holds the current thread's language name, which getLanguageMap casts to String; if it is
     * unset, the path ends in "null.properties".
     */
    public static ThreadLocal threadLocal = new ThreadLocal();
    
    public static String WIDTH_PX = "width_px";
    public static String WIDTH_PER = "width_per";
    public static String HEIGHT = "height";
    public static String PAGESIZE = "pagesize";
    
    public static int EXTRETableROWSIZE;
    
    public static String getPreference(String name){
        Preferences preferences = new PropertiesPreferences();
        return preferences.getPreference(name);
    }
    
    public static String getPreference(String dir ,String preferencesLocation, String name){
        Preferences preferences = new PropertiesPreferences(dir, preferencesLocation);
        return preferences.getPreference(name);
    }
    
    public static String getPreference(String dir ,String preferencesLocation, String name ,Map<String ,String> para){
        Preferences preferences = new PropertiesPreferences(dir, preferencesLocation);
        String value = preferences.getPreference(name);
        // replace each {key} placeholder with its value
        for(String key : para.keySet()){
            // Each key is placed into a regex, while quoteReplacement keeps $ and \ in values
            // literal; for example {"user":"Ann"} turns "Hi {user}" into "Hi Ann".
            value = value.replaceAll("\\{" + key + "\\}", Matcher.quoteReplacement(para.get(key)));
        }
        return value;
    }
    
    public static String getLanguageMap(String key){
        String language  =(String) Constants.threadLocal.get();
        String path = Constants.class.getResource("/").getPath();
        // Turns the classes root into the web app root, so /app/WEB-INF/classes/ becomes /app/.
        path = path.replaceAll("WEB-INF/classes", "");
        
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(path+ "/resource/language/" + language + ".properties")) {
            prop.load(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String map = prop.getProperty(key);
        if(map == null)
        	return "";
        return map;
    }
    public static List getAllLanguage(){
        String path = Constants.class.getResource("/").getPath();
        path = path.replaceAll("WEB-INF/classes", "");
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(path+ "/resource/language/lang.properties")) {
            prop.load(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        List list = new ArrayList();
        // Each entry becomes a {key, value} array, in Properties' hash order rather than file
        // order.
        for(Object key : prop.keySet()){
            String k = (String)key;
            list.add(new String[]{k ,prop.getProperty(k)});
        }
        return list;
    }
}
