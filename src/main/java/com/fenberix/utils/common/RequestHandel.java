package com.fenberix.utils.common;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import javax.servlet.http.HttpServletRequest;

public class RequestHandel {

    public static String getRequestData(HttpServletRequest request) {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        try {
			BufferedInputStream bis = new BufferedInputStream(request.getInputStream());
			byte[] read = new byte[1048576];
			int len;
			while((len = bis.read(read,0,read.length)) != -1) {
				s.write(read,0,len);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
        String jSonStr = new String(s.toByteArray(), Charset.forName("UTF-8"));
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
    	  return request.getParameter("callback");
    }

}
