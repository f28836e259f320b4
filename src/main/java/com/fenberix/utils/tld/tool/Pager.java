/*
 * Renders a JSP custom tag as one HTML string for a paging bar: an optional record-count summary,
 * page links and a page-size drop-down. JSP sets the fields through the setters from tag
 * attributes. doStartTag then reads them once, builds the markup in a StringBuilder and prints it
 * to the page's writer. Page links call the JavaScript function named by pagesChange with the
 * target page number, and the drop-down calls pageSizeChange with the chosen size.
 */
package com.fenberix.utils.tld.tool;

import com.fenberix.utils.common.StringUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class Pager extends BodyTagSupport {
/**
 * Given by the caller and not derived from count and pageSize here; it alone decides which page
 * links are drawn.
 */
private int max;//最大页数

private int pageSize;//每页行数

/**
 * 1-based; with now below 1 neither the previous link nor the page 1 link is emitted.
 */
private int now;//当前页

private int count;//查询出的总数

private boolean showPageSize=false;//是否需要显示每页多少条

private boolean showCounts=false;//是否显示总条数

/**
 * Expected to be a bare function name, since doStartTag appends the page in parentheses, e.g.
 * pageChange with target 3 gives href javascript:pageChange(3);.
 */
private String pagesChange;//点击页码跳转时的方法，调用时传入页码，如pageChange(now)

/**
 * Also a bare function name: the select's onchange becomes name(this.value);.
 */
private String pageSizeChange;//每页显示多少条记录变化后触发的方法

/**
 * When true the count summary and the links go into two cells of one full-width table row.
 */
private boolean needScope=true;//是否需要整个组件被Table包围，默认需要

public int getMax() {
	return max;
}

public int getPageSize() {
	return pageSize;
}

public void setPageSize(int pageSize) {
	this.pageSize = pageSize;
}

public void setMax(int max) {
	this.max = max;
}

public int getNow() {
	return now;
}

public void setNow(int now) {
	this.now = now;
}

public int getCount() {
	return count;
}

public void setCount(int count) {
	this.count = count;
}

public boolean getShowPageSize() {
	return showPageSize;
}

public void setShowPageSize(boolean showPageSize) {
	this.showPageSize = showPageSize;
}

public boolean getShowCounts() {
	return showCounts;
}

public void setShowCounts(boolean showCounts) {
	this.showCounts = showCounts;
}

public String getPagesChange() {
	return pagesChange;
}

public void setPagesChange(String pagesChange) {
	this.pagesChange = pagesChange;
}

public String getPageSizeChange() {
	return pageSizeChange;
}

public void setPageSizeChange(String pageSizeChange) {
	this.pageSizeChange = pageSizeChange;
}

public int doStartTag() throws JspException {
	 StringBuilder sb = new StringBuilder();
	 boolean hasPagesChange = true;
	 boolean haspageSizeChange = true;
     // An empty handler is replaced by an alert script and the flag cleared, so later links use
     // the script as is, with no page number appended. The field itself is overwritten, so the
     // substitute stays in this handler instance.
     if(StringUtils.isEmpty(pagesChange)){
    	 pagesChange = "alert('页码变化时跳转方法(pagesChange)没有定义哦！');";
    	 hasPagesChange = false;
     }
     if(StringUtils.isEmpty(pageSizeChange)){
    	 haspageSizeChange = false;
    	 pageSizeChange = "alert('每页多少条跳转方法(pageSizeChange)没有定义哦！');";
     }
     if(needScope){
    	 sb.append("<table width=\"100%\"><tr><td>");
     }
    if(showCounts){//显示总数
    	if(count>0){
    		// Example: count 37, pageSize 15, now 3 gives start 15*2+1 = 31 and end min(45, 37) =
    		// 37, that is records 31 to 37.
    		int size = pageSize > 0 ? pageSize : 10;//没有给每页行数时按10条
    		sb.append("共");
     		sb.append(count);
     		sb.append("条记录，当前显示");
     		sb.append(size*(now-1)+1);
     		sb.append("到");
     		sb.append(count>size*now?size*now:count);
    	}else{
    		sb.append("没有找到记录");
    	}
    }
    if(needScope){
   	 sb.append("</td><td>");
   }
     // With no records only the optional wrapper and summary are written: no links and no size
     // selector.
     if (count>0) {
    	 sb.append("<div style=\"height:35px;\">");
    	 	sb.append("<div class=\"float_left padding5\"></div>");
         	sb.append("<div class=\"float_right padding5 paging\"><div class=\"float_left padding_top4\">");//显示页码
         	// Page 1 is written here only when now is at least 1: a disabled previous and a
         	// current 1 on the first page, otherwise live previous (now-1) and 1 links.
         	if(now == 1){
         		 sb.append("<span class=\"paging_disabled\"><a href=\"javascript:;\">上一页</a></span>");
         		 sb.append("<span class=\"paging_current\"><a href=\"javascript:;\">1</a></span>");
         	}else if(now > 1){
         		 sb.append("<span><a href=\"javascript:");
         		 sb.append(pagesChange);
         		 if(hasPagesChange){
         		 	sb.append("(");
             		 sb.append(now-1);
             		 sb.append(")");
         		 }
         		 sb.append(";\">上一页</a></span>");
         		 sb.append("<span><a href=\"javascript:");
         		 sb.append(pagesChange);
         		 if(hasPagesChange){
         		 	sb.append("(");
             		 sb.append(1);
             		 sb.append(")");
         		 }
         		 sb.append(";\">1</a></span>");
         	}
     		// Pages strictly between 1 and max; page 1 and page max are written by their own
     		// branches.
     		if(max > 1){
     			//第一页与最后一页之间的页码
         		if(max <= 6){//总页数在6以下
         			for(int i=2;i<max;i++){
         				if(i == now)
         				{
         					sb.append("<span class=\"paging_current\"><a href=\"javascript:;\">");
      	  					  	sb.append(i);
      	  					sb.append("</a></span>");
         				}else{
         					sb.append("<span><a href=\"javascript:");
             				sb.append(pagesChange);
             				if(hasPagesChange){
             				 	sb.append("(");
                 				sb.append(i);
                 				sb.append(")");
             				 }
             				sb.append(";\">");
     						sb.append(i);
     						sb.append("</a></span>");
         				}
         			}
     			}else{
			     	// Near the start show 2 to 5 and then an ellipsis; max 20 and now 3 gives 2 3
			     	// 4 5 ....
			     	if(now<5){
			     		for(int i=2;i<=5;i++){
		     				if(i == now)
		     				{
		     					sb.append("<span class=\"paging_current\"><a href=\"javascript:;\">");
		 	  					  	sb.append(i);
		 	  					sb.append("</a></span>");
		     				}else{
		     					sb.append("<span><a href=\"javascript:");
		         				sb.append(pagesChange);
		         				if(hasPagesChange){
		     						 	sb.append("(");
		     		    				sb.append(i);
		     		    				sb.append(")");
		     						 }
		         				sb.append(";\">");
		 						sb.append(i);
		 						sb.append("</a></span>");
		     				}
		     			}
			     		sb.append("<span>...</span>");
			     	}else if(now+3<max){//当前页前后留两页
			     		sb.append("<span>...</span>");
			     		 for(int i=now-2;i<=now+2;i++)
			        	 {
		      				if(i == now)
		      				{
		      					sb.append("<span class=\"paging_current\"><a href=\"javascript:;\">");
		  	  					  	sb.append(i);
		  	  					sb.append("</a></span>");
		      				}else{
		      					sb.append("<span><a href=\"javascript:");
		      					 sb.append(pagesChange);
		      					if(hasPagesChange){
		      					 	sb.append("(");
		      						sb.append(i);
		      						sb.append(")");
		      				 	}
		      					sb.append(";\">");
		  						sb.append(i);
		  						sb.append("</a></span>");
		      				}
			     		}
			     		sb.append("<span>...</span>");
			     	}else{
			     		 sb.append("<span>...</span>");
                     	 for(int i=now-3;i<=max-1;i++)
                     	 {
                     		if(i == now)
                     			{
                     		sb.append("<span class=\"paging_current\"><a href=\"javascript:;\">");
                     		sb.append(i);
                     		sb.append("</a></span>");
                     			}else{
                     				sb.append("<span><a href=\"javascript:");
                     				 sb.append(pagesChange);
                     				if(hasPagesChange){
                 					 	sb.append("(");
                 						sb.append(i);
                 						sb.append(")");
                 				 	}
                     				sb.append(";\">");
                     				sb.append(i);
                     				sb.append("</a></span>");
                     			}
                     	 }
			     	}
         		}
         		
     		}
			//最后一页及下一页
 			if(max > 1){
 				// On the last page max is drawn as current and next is disabled; for now below max
 				// the max link comes from the block further down.
 				if(now == max){
 					sb.append("<span class=\"paging_current\"><a href=\"javascript:;\">");
 					sb.append(max);
 					sb.append("</a></span>");
 					sb.append("<span class=\"paging_disabled\"><a href=\"javascript:;\">下一页</a> </span>");
 				}
 			}else{
 				// With max of 1 or less the page 1 link above stands for the last page, so only
 				// the disabled next button is added.
 				if(now == max){
 					sb.append("<span class=\"paging_disabled\"><a href=\"javascript:;\">下一页</a> </span>");
 				}
 			}
 		
	     	// Live last-page and next links; next targets now+1. The max link is skipped when max
	     	// is 1 or less, since page 1 was already written.
	     	if(now < max){
	     		if(max > 1){
	     			sb.append("<span><a href=\"javascript:");
		     			sb.append(pagesChange);
		     			if(hasPagesChange){
		 					 	sb.append("(");
		 						sb.append(max);
		 						sb.append(")");
		 				 	}
	     				sb.append(";\">");
	     				sb.append(max);
	     				sb.append("</a></span>");
	     		}
	   			sb.append("<span><a href=\"javascript:");
	   			sb.append(pagesChange);
	   			if(hasPagesChange){
	 					 	sb.append("(");
	 						sb.append(now+1);
	 						sb.append(")");
	 				 	}
	   				sb.append(";\">下一页</a></span>");
	     		
	     	}
     	if(showPageSize){//显示每页条数select框
     		// Without a handler the alert script becomes the onchange as is, with no this.value
     		// argument.
     		if(haspageSizeChange){
         		sb.append("<div class=\"float_left\">每页<select autoWidth=\"true\" id=\"ec_rd\" onchange=\"");
         		sb.append(pageSizeChange);
         		sb.append("(this.value);\">");
            }else{
            	sb.append("<div class=\"float_left\">每页<select autoWidth=\"true\" id=\"ec_rd\" onchange=\"");
         		sb.append(pageSizeChange);
         		sb.append("\">");
            }
    		
    		 // Fixed choices; a pageSize matching none of them, such as 0 or 10, leaves no option
    		 // marked selected.
    		 int[] pageSizeArray = {15,50,100}; 
    		 for(int i=0;i<3;i++){
    			 sb.append("<option");
    			 if(pageSize==pageSizeArray[i]){
    				 sb.append(" selected=\"selected\" ");
    			 }
        		 sb.append(" value= ");
        		 sb.append("\"");
        		 sb.append(pageSizeArray[i]);
        		 sb.append("\" >");
        		 sb.append(pageSizeArray[i]);
        		 sb.append("</option>");
                
    		 }
  	         sb.append("</select></div>");
        	 sb.append("<div class=\"float_left padding_top4\">条记录</div><div class=\"clear\"></div>");
     	}
     	// Closes the page-number block and the 35px container opened for the links.
     	sb.append("</div><div class=\"clear\"></div></div>");
         }
     if(needScope){
    	 sb.append("</td></tr></table>");
    }
       
	    // A write failure is only printed to stderr, and the page then gets no pager output.
	    try {
			pageContext.getOut().print(sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
         return SKIP_PAGE;
} 
public boolean getNeedScope() {
	return needScope;
}

public void setNeedScope(boolean needScope) {
	this.needScope = needScope;
}
}
