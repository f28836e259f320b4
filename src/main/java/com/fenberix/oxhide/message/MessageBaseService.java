package com.fenberix.oxhide.message;

import com.fenberix.oxhide.application.domain.Application;
import com.fenberix.oxhide.resource.domain.Resources;

import java.util.List;

import net.sf.json.JSONObject;

public interface MessageBaseService {

	public abstract String sendData(JSONObject adialog,
			Application aapplication, Resources aresources, List asenders);

	public abstract List getSenders(String aresid);

	public abstract Sender getSenderById(String aid);

	public abstract void delSender(String aid);

	public abstract void delAllSender(String aresid);

}
