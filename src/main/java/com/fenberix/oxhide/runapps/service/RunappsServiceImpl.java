/*
 * Service for run-app records that starts programs as soon as its DAO is injected. It loads every
 * record and starts a native runner for each record that is enabled and has a run path.
 */
package com.fenberix.oxhide.runapps.service;

import com.fenberix.oxhide.persistence.BaseDAOIface;
import com.fenberix.oxhide.runapps.domain.Runapps;
import com.fenberix.oxhide.service.BaseServiceImpl;
import com.fenberix.utils.common.NativeRuner;
import com.fenberix.utils.common.StringUtils;

import java.util.Iterator;
import java.util.List;

public class RunappsServiceImpl extends BaseServiceImpl implements RunappsService{

	/*
	 * (非 Javadoc) <p>Title: setDao</p> <p>Description: </p>
	 * 
	 * @param dao
	 * 
	 * @see com.fenberix.oxhide.service.BaseServiceImpl#setDao(com.fenberix.oxhide.persistence.BaseDAOIface)
	 */
	public void setDao(BaseDAOIface dao) {
		super.setDao(dao);
		// Comes after super.setDao so that getAll reads through the DAO just set; each later
		// setDao call starts all matching runners again.
		initRun();
	}

	/**
	 * 启动所有已启用且配置了运行路径的程序
	 */
	private void initRun() {
		List list = this.getAll();
		for (Iterator i = list.iterator(); i.hasNext();) {
			Runapps t = (Runapps) i.next();
			// Only an enable value of exactly "1" counts, and records without a run path are
			// skipped.
			if (("1".equals(t.getEnable())) && StringUtils.isNotEmpty(t.getRunpath())) {
				NativeRuner nativeRuner = new NativeRuner(t.getRunpath());
				nativeRuner.start();
			}
		}
	}

}
