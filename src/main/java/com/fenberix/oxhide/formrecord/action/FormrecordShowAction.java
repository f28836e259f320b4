/*
 * Struts show action for form records that adds two steps to the inherited show flow. The first
 * prepares the update and view pages: it parses the record's JSON descs text and groups its
 * entries by their "handle" value into a request attribute. The second lists records: it copies
 * them into the form and filters the list by an update-date range, employee name and item id. The
 * count method and the list method build the same condition block, which keeps the total and the
 * paged rows consistent.
 */
package com.fenberix.oxhide.formrecord.action;

import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.formrecord.domain.Formrecord;
import com.fenberix.oxhide.formrecord.form.FormrecordConditionForm;
import com.fenberix.oxhide.formrecord.form.FormrecordForm;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.persistence.ConditionLeaf;
import com.fenberix.oxhide.struts.action.BaseShowAction;
import com.fenberix.oxhide.struts.domain.DeskWork;
import com.fenberix.utils.tld.table.PagerForm;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FormrecordShowAction extends BaseShowAction {

	@Override
	protected List<DeskWork> showDesk(int pageNO, int count)
			throws BaseException {
		return null;
	}

	@Override
	protected int showDeskCount(HttpServletRequest request)
			throws BaseException {
		return 0;
	}

	@Override
	protected ActionForward nextShowAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		return null;
	}

	@Override
	protected ActionForward nextShowUpdate(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, Serializable po) throws BaseException {
		// The incoming po is assumed to be a Formrecord; any other type fails this cast with a
		// ClassCastException.
		Formrecord r = (Formrecord) po;
        // Blank or null descs skip the grouping, so the "descs" attribute is left unset for the
        // page.
        if (org.apache.commons.lang.StringUtils.isNotBlank(r.getDescs())) {
            try {
                // group the description entries by their "handle" value
                JSONArray descs = JSONArray.fromObject(r.getDescs());
                JSONObject groups = new JSONObject();
                int j = descs.size();
                for (int i = 0; i < j; i++) {
                    JSONObject jo = descs.getJSONObject(i);
                    String handle = jo.optString("handle", "");
                    // For [{"handle":"a"},{"handle":"b"},{"handle":"a"}] this gives
                    // {"a":[e0,e2],"b":[e1]}. An entry with no handle is grouped under the
                    // empty-string key.
                    JSONArray ja = groups.has(handle) ? groups.getJSONArray(handle) : new JSONArray();
                    ja.add(jo);
                    groups.put(handle, ja);
                }
                // Any parse error is caught below and only printed. For example, text that is not
                // a JSON array, or an element that is not an object, means this line is never
                // reached and the attribute stays unset.
                request.setAttribute("descs", groups);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
		return null;
	}

	@Override
	protected ActionForward nextShowList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws BaseException {
		return null;
	}

	@Override
	protected ActionForm getForm(Serializable po, ActionForm form) {
		try {
            // A form of another type is returned unchanged. The listed properties are copied by
            // name from the entity, with BeanUtils converting each value to the form's property
            // type.
            if (form instanceof FormrecordForm) {
                Formrecord pos = (Formrecord) po;
                FormrecordForm vForm = (FormrecordForm) form;
                BeanUtils.setProperty(vForm, "id", PropertyUtils.getProperty(pos, "id"));
                BeanUtils.setProperty(vForm, "itemid", PropertyUtils.getProperty(pos, "itemid"));
                BeanUtils.setProperty(vForm, "employeeid", PropertyUtils.getProperty(pos, "employeeid"));
                BeanUtils.setProperty(vForm, "employeename", PropertyUtils.getProperty(pos, "employeename"));
                BeanUtils.setProperty(vForm, "remoteIP", PropertyUtils.getProperty(pos, "remoteIP"));
                BeanUtils.setProperty(vForm, "descs", PropertyUtils.getProperty(pos, "descs"));
                BeanUtils.setProperty(vForm, "remark", PropertyUtils.getProperty(pos, "remark"));
                BeanUtils.setProperty(vForm, "updateDate", PropertyUtils.getProperty(pos, "updateDate"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// The same form instance that was passed in is returned. A failed copy can leave it partly
		// filled, since the exception is only printed.
		return form;
	}

	@Override
	protected ActionForward nextShowView(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response, Serializable po)
			throws BaseException {
		 // Same grouping as the update step. Both must produce the same "descs" shape if the pages
		 // read it the same way.
		 Formrecord r = (Formrecord) po;
	        if (org.apache.commons.lang.StringUtils.isNotBlank(r.getDescs())) {
	            try {
	                // group the description entries by their "handle" value
	                JSONArray descs = JSONArray.fromObject(r.getDescs());
	                JSONObject groups = new JSONObject();
	                int j = descs.size();
	                for (int i = 0; i < j; i++) {
	                    JSONObject jo = descs.getJSONObject(i);
	                    String handle = jo.optString("handle", "");
	                    JSONArray ja = groups.has(handle) ? groups.getJSONArray(handle) : new JSONArray();
	                    ja.add(jo);
	                    groups.put(handle, ja);
	                }
	                request.setAttribute("descs", groups);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	        }
		return null;
	}
	@Override
    protected int customSelectCount(ActionForm conditionForm, HttpServletRequest request, HttpServletResponse response, PagerForm pagerForm) {
        ConditionBlock block = new ConditionBlock();
        FormrecordConditionForm formrecordConditionForm = (FormrecordConditionForm) conditionForm;
        // With no condition form the block stays empty, so the count covers every record.
        if (formrecordConditionForm != null) {
            // Start of the update-date range (GE) and, on the next line, its end (LE). Both use
            // the same entity property under separate condition names.
            block.and(new ConditionLeaf("updateDate", "cupdate", ConditionLeaf.GE, formrecordConditionForm.getCsupdateDate(), true));
            block.and(new ConditionLeaf("updateDate", "ccupdate", ConditionLeaf.LE, formrecordConditionForm.getCbupdateDate(), true));
            // The filters here must match those in customSelect, or the pager's total will
            // disagree with the rows shown.
            block.and(new ConditionLeaf("employeename", "citemname", ConditionLeaf.LIKE, formrecordConditionForm.getCemployeename(), true));
            block.and(new ConditionLeaf("itemid", "citemna", ConditionLeaf.LIKE, formrecordConditionForm.getCitemid(), true));
        }
        return getService().getTotalObjects(block);
    }

    @Override
    protected List customSelect(ActionForm conditionForm, PagerForm pagerForm, HttpServletRequest request, HttpServletResponse response, ActionMapping mapping) {
        ConditionBlock block = new ConditionBlock();
        FormrecordConditionForm formrecordConditionForm = (FormrecordConditionForm) conditionForm;
        if (formrecordConditionForm != null) {
            block.and(new ConditionLeaf("updateDate", "cupdate", ConditionLeaf.GE, formrecordConditionForm.getCsupdateDate(), true));
            block.and(new ConditionLeaf("updateDate", "ccupdate", ConditionLeaf.LE, formrecordConditionForm.getCbupdateDate(), true));
            block.and(new ConditionLeaf("employeename", "citemname", ConditionLeaf.LIKE, formrecordConditionForm.getCemployeename(), true));
            block.and(new ConditionLeaf("itemid", "citemna", ConditionLeaf.LIKE, formrecordConditionForm.getCitemid(), true));
        }
        Map sortMap = pagerForm.getSortMap();
        // This puts updateDate with the value false into the pager's sort map, replacing any
        // earlier value for that key.
        sortMap.put("updateDate", false);
        // The offset comes from the 1-based page number: page 3 with 10 rows shown gives offset
        // (3-1)*10 = 20 and a limit of 10.
        return getService().findObjectsByCondition(block, sortMap, (pagerForm.getPage() - 1) * pagerForm.getCurrentRowsDisplayed(), pagerForm.getCurrentRowsDisplayed());
    }
}
