package com.fenberix.utils.common;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CookieTool {
    /**
     * 设置Cookie
     * @param response HttpServletResponse
     * @param strKey String
     * @param strValue String
     * @param path String
     * @param limitedTime int
     */
    public static void setCookie(HttpServletResponse response,String strKey,String strValue, String path,int limitedTime) {
        Cookie cookie = new Cookie(strKey, strValue);
        cookie.setPath(StringUtils.isEmpty(path) ? "/" : path);
        if(limitedTime>0)
            cookie.setMaxAge(limitedTime);
        response.addCookie(cookie);
    }

    /**
     * 获取cookie
     * @param request HttpServletRequest
     * @param cookieName String
     * @return String cookie的值
     */
    public static String  getCookie(HttpServletRequest request,String cookieName){
        Cookie[] cookies = request.getCookies();
        if(cookies==null)
            return null;
        cookieName=cookieName.toLowerCase();
        for(Cookie cookie : cookies){
            if(cookieName.equals(cookie.getName().toLowerCase()))
                return cookie.getValue();
        }
        return null;
    }

    /**
     * 删除指定cookie，参照Path
     * @param response HttpServletResponse
     * @param key String
     * @param path String
     */
    public static void delCookie(HttpServletResponse response,String key,String path) {
        Cookie cookie = new Cookie(key, null);
        cookie.setPath(StringUtils.isEmpty(path) ? "/" : path);
        cookie.setMaxAge(0);
        response.addCookie(cookie);
    }

    /**
     * 设置成功提示，先删除标志Cookie，再写入msg
     * @param response HttpServletResponse
     * @param msg String
     */
    public static void addCookieMessage(HttpServletResponse response,String msg){
        delCookie(response,"oxhidemsgflag",null);
        setCookie(response,"oxhidemsg", CharsetSwitch.encode(msg),null,-1);
    }

    /**
     *  设置错误提示，先删除标志Cookie，再写入error
     * @param response HttpServletResponse
     * @param msg String
     */
    public static void addCookieError(HttpServletResponse response,String msg){
        delCookie(response,"oxhideerrorflag",null);
        setCookie(response,"oxhideerror",CharsetSwitch.encode(msg),null, -1);
    } 
}
