/*
 * Builds one shared memcached client when the class first loads. It reads server addresses and
 * weights from config.properties, then configures and initializes the singleton socket pool. Last,
 * it sets the client's encoding and key options. The private constructor leaves the static client
 * field as the only way in.
 */
package com.fenberix.utils.cached;

import com.whalin.MemCached.MemCachedClient;
import com.whalin.MemCached.SockIOPool;
import com.fenberix.utils.properties.Reader;

public class SiheCacheClient {
    private SiheCacheClient() {}

    public static MemCachedClient client =null;
    
    static {
        Reader reader = new Reader("config.properties");
        String   servers     = reader.getProperty("memcached.server");
        String   weights     = reader.getProperty("memcached.weight");
        client = new MemCachedClient();
        SockIOPool pool = SockIOPool.getInstance();
        pool.setServers(servers.split(","));
        String [] weightsArrStr = weights.split(",");
        Integer [] weightArr = new Integer[weightsArrStr.length];
        for(int i = 0; i < weightsArrStr.length; i++){
        	// A non-numeric weight throws NumberFormatException, which aborts class
        	// initialization.
        	weightArr[i] = Integer.parseInt(weightsArrStr[i]);
        }
        pool.setWeights(weightArr);
        pool.setInitConn(5);
        pool.setMinConn(5);
        pool.setMaxConn(250);
        // Six hours: 1000*60*60*6 = 21,600,000 milliseconds.
        pool.setMaxIdle(1000 * 60 * 60 * 6);
        pool.setMaintSleep(30);
        pool.setNagle(false);
        pool.setSocketTO(3000);
        pool.setSocketConnectTO(0);
        pool.initialize();
        client.setDefaultEncoding("utf-8");
        client.setPrimitiveAsString(true);
        client.setSanitizeKeys(false);
    }


}
