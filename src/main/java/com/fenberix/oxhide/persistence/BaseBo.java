/*
 * Base for persisted objects that carry a Serializable id. Identity rests on that id: getId treats
 * an empty-string id as absent, and equals and hashCode compare ids by their string form. getForm
 * builds a form of the given class through its no-argument constructor, then copies same-named
 * properties from this object with BeanUtils.
 */
package com.fenberix.oxhide.persistence;

import com.fenberix.oxhide.struts.form.BaseForm;
import com.fenberix.utils.common.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Constructor;

import org.apache.commons.beanutils.BeanUtils;

public class BaseBo implements Serializable, Cloneable {
	private Serializable id;

	/**
	 * <p>
	 * 说明 : 得到BaseForm
	 * </p>
	 * 
	 * @param formClass
	 * @return
	 */
	public BaseForm getForm(Class formClass) {
		String boName = super.getClass().getName();

		BaseForm rtnVO = null;
		try {
			// 构造函数, 执行初始化.
			Constructor ct = formClass.getConstructor(null);
			rtnVO = (BaseForm) ct.newInstance(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// If construction failed, rtnVO is still null here; the copy then throws, the
			// exception is printed, and the method returns null.
			BeanUtils.copyProperties(rtnVO, this);
		} catch (Exception e_) {
			e_.printStackTrace();
		}

		return rtnVO;
	}

	@Override
	public String toString() {
		return new StringBuilder(super.getClass().getName()).append(":").append(getId()).toString();
	}

	public Serializable getId() {
		// 当id有值时返回id如果id为 "" 时返回null;
		if (id != null) {
			// A blank id counts as unsaved, so equals and hashCode treat it like null.
			if (StringUtils.isEmpty(id.toString()))
				return null;
			else
				return id;
		} else
			return id;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Two distinct instances without an id are never equal. Ids compare by text, so Integer 5
		// and String "5" match.
		if (getId() == null || !(obj instanceof BaseBo) || ((BaseBo) obj).getId() == null)
			return false;
		return ((BaseBo) obj).getId().toString().equals(getId().toString());
	}

	@Override
	public int hashCode() {
		return getId() == null ? super.hashCode() : getId().toString().hashCode();
	}

	public void setId(Serializable id) {
		this.id = id;
	}

}
