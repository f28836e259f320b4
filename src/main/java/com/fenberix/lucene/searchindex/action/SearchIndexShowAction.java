/*
 * Struts action that manages which database tables feed a Lucene full-text index, lists those
 * settings, runs paged keyword searches with highlighted results, rebuilds the index and redirects
 * to the page for a single hit. The add and update screens both load every JDBC configuration into
 * the request so the form can offer a datasource. The search opens the index folder named in
 * system config and parses the key against the "all" field. It collects enough top hits to reach
 * the requested page of ten, and looks up each hit's content URL through the stored setting keyed
 * by the document's "trems" field.
 */
package com.fenberix.lucene.searchindex.action;

import com.fenberix.lucene.index.CreateIndex;
import com.fenberix.lucene.jdbcinfo.service.JdbcconfigurationinfoService;
import com.fenberix.lucene.searchindex.domain.SearchIndex;
import com.fenberix.lucene.searchindex.form.SearchContentForm;
import com.fenberix.lucene.searchindex.form.SearchIndexForm;
import com.fenberix.oxhide.config.service.SysconfigServiceImpl;
import com.fenberix.oxhide.exception.BaseException;
import com.fenberix.oxhide.persistence.ConditionBlock;
import com.fenberix.oxhide.spring.SpringContextUtil;
import com.fenberix.oxhide.struts.action.BaseShowAction;
import com.fenberix.utils.common.CharsetSwitch;
import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.tld.table.PagerForm;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.TopScoreDocCollector;
import org.apache.lucene.search.highlight.Formatter;
import org.apache.lucene.search.highlight.Fragmenter;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.InvalidTokenOffsetsException;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.SimpleFragmenter;
import org.apache.lucene.search.highlight.SimpleHTMLFormatter;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.SimpleFSDirectory;
import org.apache.lucene.util.Version;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action类
 */
public class SearchIndexShowAction extends BaseShowAction{

	/**
	 * Runs before the add form is shown, only to put the datasource choices into the request.
	 */
	protected ActionForward nextShowAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws BaseException {
		this.GetAllDB(mapping, form, request, response);
		return null;
	}
	
	protected ActionForward nextShowUpdate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response, Serializable po)
			throws BaseException {
		this.GetAllDB(mapping, form, request, response);
		return null;
	}
	/*
	 * 得到所有的数据库
	 * */
	public void GetAllDB(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws BaseException{
		// The service is looked up by bean name in the Spring context on every call, not held in a
		// field.
		JdbcconfigurationinfoService jdbcs=(JdbcconfigurationinfoService)SpringContextUtil.getBean("jdbcconfigurationinfoService");
		List list=jdbcs.getAll();
		request.setAttribute("list", list);
	}
	
	/**
	 * Copies the stored fields onto the form by property name, and the datasource relation as its
	 * id only. Any reflection error is printed, and the form is returned with whatever was already
	 * copied. A form of another type is returned unchanged.
	 */
	protected ActionForm getForm(Serializable po, ActionForm form) {
		try {
			if (form instanceof SearchIndexForm) {
				SearchIndex pos = (SearchIndex)po;
				SearchIndexForm vForm = (SearchIndexForm) form;
				BeanUtils.setProperty(vForm, "id", PropertyUtils.getProperty(pos, "id"));
				BeanUtils.setProperty(vForm, "searchTable", PropertyUtils.getProperty(pos, "searchTable"));
				BeanUtils.setProperty(vForm, "searchIdColumn", PropertyUtils.getProperty(pos, "searchIdColumn"));
				BeanUtils.setProperty(vForm, "searchTitleColumn", PropertyUtils.getProperty(pos, "searchTitleColumn"));
				BeanUtils.setProperty(vForm, "searchContentColumn", PropertyUtils.getProperty(pos, "searchContentColumn"));
				BeanUtils.setProperty(vForm, "searchTableWhere", PropertyUtils.getProperty(pos, "searchTableWhere"));
				BeanUtils.setProperty(vForm, "contentURL", PropertyUtils.getProperty(pos, "contentURL"));
				//外键
				vForm.setDatasource(pos.getDatasource().getId());
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
return form;
}

@Override
protected int customSelectCount(ActionForm conditionForm,
		HttpServletRequest request, HttpServletResponse response,
		PagerForm pagerForm) {
	// No conditions are added to this block, so the count and the page query below both cover
	// every stored setting.
	ConditionBlock block = new ConditionBlock();
	return getService().getTotalObjects(block);
}

protected List customSelect(ActionForm conditionForm,
		PagerForm pagerForm, HttpServletRequest request,
		HttpServletResponse response, ActionMapping mapping) {
	ConditionBlock block=new ConditionBlock();
	Map sortMap=pagerForm.getSortMap();
	// The row offset is (page-1)*rows; for example page 3 with 10 rows starts at row 20.
	return getService().findObjectsByCondition(block, sortMap,(pagerForm.getPage()-1)*pagerForm.getCurrentRowsDisplayed(), pagerForm.getCurrentRowsDisplayed());
	}

/**
 * Answers a search request and forwards to "search", with the result rows, hit count, key and form
 * set as request attributes.
 */
public ActionForward SearchIndex(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			 HttpServletResponse response) throws BaseException {
	
	String key=request.getParameter("key");
    key = CharsetSwitch.decode(key);
    //索引目录
    File file = new File(SysconfigServiceImpl.configs.getString("searchIndexPath"));
    // A missing index folder is reported before any Lucene call is made.
    if(!file.exists()){
   	 throw new BaseException("没有创建索引呢！");
   }
    FSDirectory dir = null;
	try {
		// An open failure is only printed here; the reader open below is where the error reaches
		// the user.
		dir = SimpleFSDirectory.open(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	
	SearchContentForm vForm =(SearchContentForm) form; 
	// The page size is fixed at ten, and an empty or "0" page number becomes page 1.
	vForm.setRows("10");
	vForm.setPages(StringUtils.isEmpty(vForm.getPages())?"1":vForm.getPages());//若是传值页为空则默认为第1页
	if(vForm.getPages().equals("0")){vForm.setPages("1");}
	IndexReader reader = null;
	try {
		reader = IndexReader.open(dir);
	} catch (CorruptIndexException e1) {
		throw new BaseException(e1, "索引已损坏！");
	} catch (IOException e1) {
		throw new BaseException(e1, "没有创建索引呢！");
	}
	IndexSearcher searcher = new IndexSearcher(reader);
	try {
		QueryParser parser = new QueryParser(Version.LUCENE_36, "all", new StandardAnalyzer(Version.LUCENE_36));
	
	
		Query query = null;
		try {
			query = parser.parse(key);
		} catch (ParseException e) {
			throw new BaseException(e, "检索词有误！");
		}
	
		// The collector keeps page*10 hits so that it holds everything up to the end of the
		// requested page; page 3 keeps the top 30. The false argument tells Lucene that documents
		// may not arrive in score order.
		TopScoreDocCollector res = TopScoreDocCollector.create((Integer.valueOf(vForm.getPages() ) )*10, false);
		try {
			searcher.search(query, res);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The requested page is taken from the collected hits; page 3 gives hits 20 to 29, or
		// fewer when the results run out.
		TopDocs tds= res.topDocs((Integer.valueOf(vForm.getPages()) -1) * 10, 10);
	
		ScoreDoc[] sd = tds.scoreDocs;
	
		QueryScorer scorer=new QueryScorer(query);  
	    Analyzer analyzer=new StandardAnalyzer(Version.LUCENE_36);  
	    // The total counts every match, not only the hits the collector kept.
	    int rows=res.getTotalHits();
	    vForm.setTotalRows(rows+"");
		if(!vForm.getTotalRows().equals("0")){
			// The page count rounds up: 23 hits gives (23+9)/10 = 3 pages.
			vForm.setTotalPages(((Integer.valueOf(vForm.getTotalRows())+9)/10)+"" );
			List list=new ArrayList();
			Formatter formatter = new SimpleHTMLFormatter("<font color='red'>","</font>");//设置高亮显示
			Highlighter hg = new Highlighter(formatter,scorer);
			Fragmenter fragmenter = new SimpleFragmenter(50);//设置摘要最大显示50个字
			hg.setTextFragmenter(fragmenter);
			// Caches the content URL for each "trems" value, so each setting is read from the
			// service once per page.
			Map<String,String> urls=new HashMap<String,String>();
		
			for(int i=0;i<sd.length;i++){
			
				Document d = null;
				try {
					d = reader.document(sd[i].doc);
				} catch (CorruptIndexException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				String[] str=null;
				try {
					String trems=d.get("trems");
					if(!urls.containsKey(trems)){
						SearchIndex si=(SearchIndex)getService().findObjectBykey(trems);
						// A hit whose setting is no longer stored is skipped, so a page can hold
						// fewer than ten rows.
						if(si==null)continue;
						urls.put(trems, si.getContentURL());
					}
				
					// Row layout: id, title with literal matches of the key wrapped in a red span,
					// best body fragment marked by the highlighter, plain title, content URL.
					str=new String[]{
							d.get("id"),
							d.get("title").replace(key , "<span style=\"color:#FF0000\">"+StringEscapeUtils.escapeHtml(key)+"</span>"),
							hg.getBestFragment(analyzer, "body", d.get("body")),//摘录一段精彩相关内容
							d.get("title"),
							urls.get(trems)
					};
				} catch (IOException e) {
					e.printStackTrace();
				} catch (InvalidTokenOffsetsException e) {
					e.printStackTrace();
				}
				list.add(str);
			
				// These are set on each pass, so they reach the request only once at least one hit
				// gets past the setting lookup.
				request.setAttribute("list", list);
				request.setAttribute("count", rows);
			
			}
		
		}else{
		
			// With no matches, the page and the page total are both shown as 0, along with a
			// message.
			vForm.setPages("0");
			vForm.setTotalPages("0");
			request.setAttribute("mess","没有查询到结果");
		}
		request.setAttribute("key",key);
		request.setAttribute("vform",vForm);
		return mapping.findForward("search");
	} finally {
		try {
			searcher.close();
			reader.close();
			dir.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

/**
 * The regex removes anything from a '<' to the next '>', then all "&nbsp;" entities are removed;
 * "<b>a&nbsp;b</b>" becomes "ab".
 */
public  String  FilterHtml(String str){
		  str = str.replaceAll( "</?[^>]+>", ""); //剔出<html>的标签 
		  str = str.replace("&nbsp;", ""); //将空格去掉 
		  return str; 
}

/**
 * An empty id rebuilds the index for every setting; otherwise only the setting with that id is
 * rebuilt. Only the single rebuild wraps its failure in a BaseException.
 */
public ActionForward CreateIndex(ActionMapping mapping, ActionForm form, HttpServletRequest request,
HttpServletResponse response) throws BaseException {
	CreateIndex ci=(CreateIndex)SpringContextUtil.getBean("indexCreator");
	String id=request.getParameter("id");
	if(StringUtils.isEmpty(id)){
		//重建全部索引
		ci.createIndexAll();
	}else{
		//只重建传过来的库索引
		try {
			ci.createIndexSingle(id);
		} catch (Exception e) {
			throw new BaseException(e, "创建索引失败！");
		}
	}
	// The success message goes back in an encoded cookie, because the response is a fresh forward
	// to the list action.
	javax.servlet.http.Cookie cookie=new javax.servlet.http.Cookie("oxhidemessage",CharsetSwitch.encode("创建索引成功"));
	       response.addCookie(cookie);
		return new ActionForward("/searchIndexLoadAction.do?action=showList");
	}
/*  点击进入 */
public void GetcontentList(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response) throws BaseException {
	// The "table" parameter is used as the key of the stored setting whose content URL is opened.
	String table=request.getParameter("table");
	String id= request.getParameter("id");
	SearchIndex si=(SearchIndex)getService().findObjectBykey(table);
	if(si==null)throw new BaseException("找不到页面。。");
	String contentURL=si.getContentURL();
	try {
		// The id is added with '?' or '&' depending on whether the URL already has a query:
		// "view.do" gives "view.do?id=5", and "view.do?a=1" gives "view.do?a=1&id=5". An empty URL
		// writes no response.
		if(contentURL.length()>0){
			
			if(contentURL.contains("?")){
				response.sendRedirect(contentURL+"&id="+id);
			}else{
				response.sendRedirect(contentURL+"?id="+id);
			}
			
		}
	} catch (IOException e) {
		e.printStackTrace();
	}
	
}

}
