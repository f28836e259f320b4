/*
 * Declares the operations for sending dialog data for an application and resource to a list of
 * senders, and for listing, fetching and deleting the senders kept under a resource id.
 */
package com.fenberix.oxhide.message;

import com.fenberix.oxhide.application.domain.Application;
import com.fenberix.oxhide.resource.domain.Resources;

import java.util.List;

import net.sf.json.JSONObject;

public interface MessageBaseService {

	public abstract String sendData(JSONObject dialog,
			Application application, Resources resources, List senderList);

	public abstract List getSenders(String resid);

	public abstract Sender getSenderById(String id);

	public abstract void delSender(String id);

	public abstract void delAllSender(String resid);

}
