/*
 * Keeps an in-memory copy of all config values, keyed by scode, in the shared static configs; it
 * is filled when the DAO is set and updated on each saveConfig.
 */
package com.fenberix.oxhide.config.service;

import com.fenberix.oxhide.config.domain.Sysconfig;
import com.fenberix.oxhide.persistence.BaseDAOIface;
import com.fenberix.oxhide.service.BaseServiceImpl;

import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * 系统配置 操作接口实现类，配置项（scode → svalue）在设置DAO时载入configs
 */
public class SysconfigServiceImpl extends BaseServiceImpl implements SysconfigService {

	public static JSONObject configs = new JSONObject();

	public void setDao(BaseDAOIface dao) {
		super.setDao(dao);
		// A new object is filled and then swapped in, so readers never see a half-loaded map; for
		// duplicate codes the last one loaded wins.
		JSONObject loaded = new JSONObject();
		List list = dao.getAll();
		for (Iterator i = list.iterator(); i.hasNext();) {
			Sysconfig config = (Sysconfig) i.next();
			loaded.put(config.getScode(), config.getSvalue());
		}
		configs = loaded;
	}

	public void saveConfig(String scode, String value) {
		// Saved first, so a failed save leaves the cache unchanged.
		save(new Sysconfig(scode, value));
		configs.put(scode, value);
	}
}
