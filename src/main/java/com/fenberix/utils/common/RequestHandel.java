package com.fenberix.utils.common;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

public class RequestHandel {

    public static String getRequestData(HttpServletRequest request) {
        StringBuffer s = new StringBuffer();
        try {
			BufferedInputStream bis = new BufferedInputStream(request.getInputStream());
			byte[] read = new byte[1048576];
			int len;
			while((len = bis.read(read,0,1048576)) != -1) {
				s.append(new String(read,0,len,"UTF-8"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
        String jSonStr = s.toString();
        if (StringUtils.isEmpty(jSonStr)) {
            // fall back to the "data" request parameter when the body is empty
            String data = request.getParameter("data");
            if (data != null) {
                try {
                    jSonStr = URLDecoder.decode(data,"utf-8");	
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return jSonStr == null ? null : jSonStr.trim();
    }
    
    public static String getCallBack(HttpServletRequest request){
    	  String   callBackfun =   request.getParameter("callback");
          return callBackfun;
    }

}
