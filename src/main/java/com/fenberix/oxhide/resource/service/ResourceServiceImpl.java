/*
 * Implements ResourceService by passing order-number work to the inherited DAO, cast to
 * ResourcesDAO, and by resolving a URL to a name through a condition query.
 */
package com.fenberix.oxhide.resource.service;

import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.persistence.ConditionLeaf;
import com.fenberix.oxhide.resource.dao.ResourcesDAO;
import com.fenberix.oxhide.resource.domain.Resources;
import com.fenberix.oxhide.service.BaseServiceImpl;

import java.util.List;

public class ResourceServiceImpl extends BaseServiceImpl implements ResourceService {

	@Override
	public  int getOrderNo(String appid, String resourcepid){
		// The cast only works if the DAO configured for this service is a ResourcesDAO.
		return ((ResourcesDAO)this.getDao()).getOrderNo(appid,resourcepid);
	}
    /**
     * 根据ReourceUrl，返回ResourceName # Application.AppName
     */
    @Override
    public String getResourceNameByPath(String resourceUrl){
      ConditionBlock con=new ConditionBlock();
      // Matches resourceurl against the given URL with a LIKE condition.
      con.and(new ConditionLeaf("resourceurl","cresourceurl",ConditionLeaf.LIKE,resourceUrl,false));
      List list=this.findObjectsByCondition(con,null);
      if(!list.isEmpty()){
        // If several resources match, only the first one in the list is used.
        Resources resource=(Resources)list.get(0);
        // A resource named "Users" in application "Admin" gives "Users#Admin".
        return resource.getResourcename()+"#"+resource.getApplication().getAppname();
      }
      // With no match, a placeholder in the same name#app form is returned instead of null.
      return " # ";
    }
    /**
	 * 纠错（数据库里resources的orderno是错误的）
	 */
    @Override
    public void correction(String appid,String resourcepid){
    	((ResourcesDAO)this.getDao()).correction(appid,resourcepid);
    }

}
