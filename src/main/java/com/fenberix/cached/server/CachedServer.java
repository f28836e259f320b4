/*
 * Starts a MINA NIO socket server on the given port. Its filter chain turns raw bytes into HTTP
 * messages through the protocol codec and hands them to ServerHandel, which receives the shared
 * thread pool. main takes the port from the first argument and prints any error from start.
 */
package com.fenberix.cached.server;

import com.fenberix.cached.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.SocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class CachedServer {

  private int port;
  public CachedServer(int port){
    this.port=port;
  }
  public void start() throws IOException{

    // SynchronousQueue stores no tasks, so each task handed over needs a free or new thread; past
    // MAXCOUNT (2000) threads, AbortPolicy throws RejectedExecutionException. With ALIVETIME 0,
    // threads above MINCOUNT end as soon as they go idle.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(Config.MINCOUNT,Config.MAXCOUNT,Config.ALIVETIME, TimeUnit.SECONDS, new SynchronousQueue(true), new ThreadPoolExecutor.AbortPolicy());
    SocketAcceptor acceptor=new NioSocketAcceptor();
    acceptor.getFilterChain().addLast( "protocolFilter",new ProtocolCodecFilter(new HttpServerProtocolCodecFactory()));
    ServerHandel serverHandel=new ServerHandel();
    serverHandel.setThreadPoolExecutor(threadPoolExecutor);
    acceptor.setHandler(serverHandel);
    try {
      acceptor.bind(new InetSocketAddress(port));
    } catch (IOException e) {
      // Frees the acceptor's resources when the port can't be bound, then rethrows the error to
      // the caller.
      acceptor.dispose();
      throw e;
    }
  }
  public static void main(String[] args) {
    if(args.length==0){
      System.out.println("please specify a  port to Listen!");
      return;
    }
    int port=Integer.valueOf(args[0]);
    CachedServer cachedServer=new CachedServer(port);
    try {
      cachedServer.start();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

}
