/*
 * Reads an HTTP request's payload as text. It first takes the raw body decoded as UTF-8. If that
 * is empty, it uses the URL-decoded "data" parameter instead, and the result is trimmed. The
 * "callback" request parameter is also exposed.
 */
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
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
			BufferedInputStream bis = new BufferedInputStream(request.getInputStream());
			// A 1 MiB buffer is reused, and the loop copies until read returns -1 at end of
			// stream.
			byte[] buffer = new byte[1048576];
			int len;
			while((len = bis.read(buffer,0,buffer.length)) != -1) {
				body.write(buffer,0,len);
			}
		} catch (IOException e) {
			// The exception is only printed, and whatever bytes were read before the failure are
			// still decoded and returned.
			e.printStackTrace();
		}
        String json = new String(body.toByteArray(), Charset.forName("UTF-8"));
        if (StringUtils.isEmpty(json)) {
            // fall back to the "data" request parameter when the body is empty
            String data = request.getParameter("data");
            if (data != null) {
                try {
                    // The container has usually decoded the parameter already, so this is a second
                    // decode pass.
                    json = URLDecoder.decode(data,"utf-8");	
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return json == null ? null : json.trim();
    }
    
    public static String getCallBack(HttpServletRequest request){
    	  // Returns null when the request carries no callback parameter.
    	  return request.getParameter("callback");
    }

}
