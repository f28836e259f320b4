/*
 * Reads a complete HTTP request from the accumulated bytes and passes the URL-decoded data form
 * field on as a String. Each HttpResponseMessage reply is written out as its raw bytes. The same
 * decoder and encoder instances are handed to every session.
 */
package com.fenberix.cached.server;

import java.net.URLDecoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * 缓存服务器的HTTP编解码：请求解出POST表单字段data，应答写出HttpResponseMessage
 */
public class HttpServerProtocolCodecFactory implements ProtocolCodecFactory {

	private ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
		protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
			// Bytes are copied out to search the text, so the position is restored whenever the
			// request is incomplete; returning false makes the cumulative decoder wait for more
			// input.
			int start = in.position();
			byte[] bytes = new byte[in.remaining()];
			in.get(bytes);
			String text = new String(bytes, "ISO-8859-1");
			int headEnd = text.indexOf("\r\n\r\n");
			if (headEnd < 0) {
				in.position(start);
				return false;
			}
			int length = 0;
			for (String line : text.substring(0, headEnd).split("\r\n")) {
				if (line.toLowerCase().startsWith("content-length:")) {
					// The header name is 15 characters long, so the rest is the number; with no
					// such header the body length stays 0.
					length = Integer.parseInt(line.substring(15).trim());
				}
			}
			// Example: the blank line starts at index 120 and Content-Length is 30, so 154 bytes
			// are needed before decoding.
			if (bytes.length < headEnd + 4 + length) {
				in.position(start);
				return false;
			}
			// Consumes exactly this request; any following bytes stay in the buffer for the next
			// call.
			in.position(start + headEnd + 4 + length);
			String body = new String(bytes, headEnd + 4, length, "ISO-8859-1");
			String data = null;
			// If data appears more than once, the last one wins.
			for (String field : body.split("&")) {
				if (field.startsWith("data=")) {
					data = URLDecoder.decode(field.substring(5), "UTF-8");
				}
			}
			// A request without the field throws rather than passing null on.
			if (data == null)
				throw new IllegalArgumentException("请求中没有data字段");
			out.write(data);
			return true;
		}
	};

	private ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
		public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
			out.write(IoBuffer.wrap(((HttpResponseMessage) message).toBytes()));
		}
	};

	public ProtocolDecoder getDecoder(IoSession session) throws Exception {
		return decoder;
	}

	public ProtocolEncoder getEncoder(IoSession session) throws Exception {
		return encoder;
	}
}
