/*
 * A JSP body tag that renders one table row inside an enclosing Table tag, which holds the item
 * list, the row counter and the page settings. doStartTag reads the current item, writes the
 * opening row tag, and adds optional order-number and checkbox cells. doEndTag copies the buffered
 * body into the parent's body content, closes data rows and advances the parent's counter. When
 * the counter is 0 (the header), both buffers are cleared and the parent prints its head instead.
 */
package com.fenberix.utils.tld.table;

import com.fenberix.utils.common.DataUtils;
import com.fenberix.utils.common.StringUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class Tr extends BodyTagSupport {
  private String id;
  private String onclick;
  private String ondblclick;
private String className;

private String style;
public String getClassName() {
	return className;
}
public void setClassName(String className) {
	this.className = className;
}
public String getStyle() {
	return style;
}
public void setStyle(String style) {
	this.style = style;
}
public String getId() {
	return id;
}
public void setId(String id) {
	this.id = id;
}
public String getOnclick() {
	return onclick;
}

public String getOndblclick() {
	return ondblclick;
}

public void setOndblclick(String ondblclick) {
	this.ondblclick = ondblclick;
}

public void setOnclick(String onclick) {
	this.onclick = onclick;
}

private BodyContent bodyContent;

public void setBodyContent(BodyContent bodyContent) {
    this.bodyContent = bodyContent;
}

public BodyContent getBodyContent() {
    return bodyContent;
}

public int doStartTag() throws JspException
{

	JspWriter out = pageContext.getOut();
    try {
    	Table tbc = (Table)getParent();
    	// Left empty so that the id attribute falls back to the tag's own id when the item has no
    	// identifier value.
    	String identifier="";
    	String parentAttribute="";
    	// 行序号从1开始对应数据列表，第0行为表头
    	if(tbc.getTdIndex()!=0 && !tbc.getItemList().isEmpty()){
    		// The item is read at tdIndex-1, so a tdIndex of 3 reads list element 2.
    		Object obj = DataUtils.getPropertyValue(tbc.getItemList().toArray()[tbc.getTdIndex()-1], tbc.getIdentifier());
    		Object objpid = DataUtils.getPropertyValue(tbc.getItemList().toArray()[tbc.getTdIndex()-1], tbc.getParentAttribute());
    		// Escaped because these values are placed inside quoted attributes.
    		if (null!=obj) identifier = escapeAttribute(obj.toString());
    		if (null!=objpid) parentAttribute = escapeAttribute(objpid.toString());
    	}
    	// Attributes whose values are empty are left out, and a parent value adds a child-of class
    	// to the row.
    	out.print(
    			"<tr id='"+(StringUtils.isNotEmpty(identifier)?identifier:id)+"'"+
    			(StringUtils.isNotEmpty(ondblclick)?(" ondblclick=\""+ondblclick+"\""):"")+
    			(StringUtils.isNotEmpty(parentAttribute)?(" class='child-of-"+parentAttribute+"'"):"")+
    			(StringUtils.isNotEmpty(style)?(" style='"+style+"'"):"")+
    			(StringUtils.isNotEmpty(onclick)?(" onclick=\""+onclick+"\""):"")+
           ">");

    	if(tbc.isHasOrder()){
    		// currentIndex is a 1-based page number, so page 2 with 10 records per page and
    		// tdIndex 3 gives the order number 13.
    		int page = Integer.parseInt(tbc.getCurrentIndex())-1;
    		int record = Integer.parseInt(tbc.getRecords());
    		out.print("<td width='30' align='center'><span>"+Integer.toString(page*record+tbc.getTdIndex())+"</span></td>");
    	}
    	// A checkId given as the literal text "null" counts as absent.
    	if(tbc.getTdIndex()!=0 && !tbc.getItemList().isEmpty() && StringUtils.isNotEmpty(tbc.getCheckId()) && !tbc.getCheckId().equals("null")){
    		Object obj = DataUtils.getPropertyValue(tbc.getItemList().toArray()[tbc.getTdIndex()-1], tbc.getCheckId());
    		out.print("<td width='30' align='center'><input type='checkbox' name=\"itemlist\" value='"+escapeAttribute(obj.toString())+"' display='Dynamic'/></td>");
    	}
	} catch (IOException ex) {
		ex.printStackTrace();
	}
     // The body is buffered so that doEndTag can move it into the parent's body content.
     return EVAL_BODY_BUFFERED;
}

public int doAfterBody() throws JspTagException {
    return SKIP_BODY;
}



public int doEndTag() throws JspTagException {
    JspWriter out = pageContext.getOut();
    try {
	   	Table tbc = (Table)getParent();
		// For the header row, its own body and the parent's buffer are discarded before the parent
		// prints the head.
		if (tbc.getTdIndex()==0){
			bodyContent.clearBuffer();
			tbc.getBodyContent().clearBuffer();
			tbc.printHead();
		}
    	((Table)getParent()).getBodyContent().append(bodyContent.getString());
        if (tbc.getTdIndex()!=0) {out.append("</tr>");}
        // The counter rises for every row, the header included, so the next Tr reads the next
        // item.
        tbc.setTdIndex(tbc.getTdIndex()+1);
    } catch (IOException e) {
        e.printStackTrace();
    }
    return EVAL_PAGE;
}

/**
 * Replaces the five markup characters with entities, so O'Neil becomes O&#39;Neil.
 */
private static String escapeAttribute(String value) {
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
        }
    }
    return sb.toString();
}

}
