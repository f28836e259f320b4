package com.fenberix.oxhide.persistence;

import com.fenberix.utils.common.StringUtils;
import com.fenberix.utils.properties.Reader;

import java.util.HashMap;
import java.util.Map;

/**
 * One condition in a query. getHQL renders it against alias table0_1 with a named parameter
 * :alias, and getMap supplies that parameter's value.
 */
public class ConditionLeaf implements IElement {

	public static final int GT = 0x385; // (>)逻辑运算符GT
	public static final int GE = 0x386; // (>=)逻辑运算符GE
	public static final int LE = 0x387; // (<=)逻辑运算符LE
	public static final int LT = 0x388; // (<)逻辑运算符LT
	public static final int ET = 0x389; // (=)逻辑运算符ET
	/**
	 * EQ and ET share a code, so both take the ET branch in getHQL.
	 */
	public static final int EQ = 0x389; // (=)逻辑运算符EQ 与ET相同
	public static final int NE = 0x38a; // (!=)逻辑运算符NE
	public static final int LIKE = 0x38b; // like 逻辑运算符
	public static final int NLIKE = 0x395; // not like 逻辑运算符
	public static final int L_LIKE = 0x38c; // like 左like 逻辑运算符
	public static final int NL_LIKE = 0x396; // like 左not like 逻辑运算符
	public static final int LIKE_R = 0x38d; // like 右like 逻辑运算符
	public static final int NLIKE_R = 0x397; // like 右not like 逻辑运算符
	public static final int ILIKE = 0x38f; // 反向查询，可以在数据库字段中输入“%”，查询时将“%”转换为百分号 逻辑运算符，
	// 比方说
	// 输入的值为10% 输入框里输入
	// 10#% 查询语句会自动转换然后查询
	public static final int IN = 0x38e; // in 逻辑运算符
	public static final int RIN = 0x390; // 反向查询in 逻辑运算符
	public static final int NIN = 0x391;// not in 逻辑运算符
	public static final int NILIKE = 0x392; // 反向查询not like
	private String field; // 字段名称
	private int logic; // 逻辑运算符
	private Object value; // 参数值
	private boolean nulled = true; // 是否判断NULL
	private String identifier = "#";// 转换符
	private String alias; // 别名
	private boolean conditioned = true; // 是否满足条件
	private String append;// sql的数据库字符串的连接符

	/**
	 * 构造方法，默认别名等于字段名
	 * 
	 * @param field
	 *            字段名称
	 * @param logic
	 *            逻辑符
	 * @param value
	 *            参数值
	 * @param nulled
	 *            是否允许值为空
	 */
	public ConditionLeaf(String field, int logic, Object value, boolean nulled) {
		this.field = field;
		this.logic = logic;
		this.value = value;
		this.nulled = nulled;
		this.alias = field;
	}

	/**
	 * 构造方法
	 * 
	 * @param field
	 *            字段名称
	 * @param alias
	 *            属性别名
	 * @param logic
	 *            逻辑符
	 * @param value
	 *            参数值
	 * @param nulled
	 *            是否允许值为空
	 */
	public ConditionLeaf(String field, String alias, int logic, Object value, boolean nulled) {
		this.field = field;
		this.logic = logic;
		this.value = value;
		this.nulled = nulled;
		this.alias = alias;
	}

	/**
	 * 构造方法，默认别名等于字段名
	 * 
	 * @param field
	 *            字段名称
	 * @param logic
	 *            逻辑符
	 * @param value
	 *            参数值
	 * @param identifier
	 *            反向查询使用的标识符
	 */
	public ConditionLeaf(String field, int logic, Object value, boolean nulled, String identifier) {
		this.field = field;
		this.logic = logic;
		this.value = value;
		this.nulled = nulled;
		this.identifier = identifier;
		this.alias = field;
	}

	/**
	 * 构造方法
	 * 
	 * @param field
	 *            字段名称
	 * @param alias
	 *            属性别名
	 * @param logic
	 *            逻辑符
	 * @param value
	 *            参数值
	 * @param identifier
	 *            反向查询使用的标识符
	 */
	public ConditionLeaf(String field, String alias, int logic, Object value, boolean nulled, String identifier) {
		this.field = field;
		this.logic = logic;
		this.value = value;
		this.nulled = nulled;
		this.identifier = identifier;
		this.alias = alias;
	}

	/**
	 * 生成HQL
	 */
	@Override
	public String getHQL() {
		String expression = "";
		if (logic == GT) { //(>)逻辑运算符GT
			expression = new StringBuilder("table0_1.").append(field).append(">").append(":").append(alias).toString();
		} else if (logic == GE) { //(>=)逻辑运算符GE
			expression = new StringBuilder("table0_1.").append(field).append(">=").append(":").append(alias).toString();
		} else if (logic == LE) { //(<=)逻辑运算符LE
			expression = new StringBuilder("table0_1.").append(field).append("<=").append(":").append(alias).toString();
		} else if (logic == LT) { //(<)逻辑运算符LT
			expression = new StringBuilder("table0_1.").append(field).append("<").append(":").append(alias).toString();
		} else if (logic == ET) { //(=)逻辑运算符ET
			expression = new StringBuilder("table0_1.").append(field).append("=").append(":").append(alias).toString();
			// A null value becomes "is null" with no :alias, and conditioned is cleared so getMap
			// leaves the parameter out unless nulled still needs it.
			if (value == null) {
				expression = new StringBuilder("table0_1.").append(field).append(" is null ").toString();
				conditioned = false;
			}
		} else if (logic == NE) { //(!=)逻辑运算符NE
			expression = new StringBuilder("table0_1.").append(field).append("<>").append(":").append(alias)
					.toString();
			if (value == null) {
				expression = new StringBuilder("table0_1.").append(field).append(" is not null").toString();
				conditioned = false;
			}
		} else if (logic == LIKE) {// like 逻辑运算符
			// With alias "name" this yields table0_1.field like concat('%',:name,'%') on mysql, or
			// '%' || :name || '%' on oracle.
			expression = new StringBuilder("table0_1.").append(field).append(" like ")
					.append(getAppend(new String[] { "'%'", ":" + alias, "'%'" })).toString();
		} else if (logic == NLIKE) {// not like 逻辑运算符
			expression = new StringBuilder("table0_1.").append(field).append(" not like ")
					.append(getAppend(new String[] { "'%'", ":" + alias, "'%'" })).toString();
		}

		else if (logic == L_LIKE) {// like,左like 逻辑运算符
			expression = new StringBuilder("table0_1.").append(field).append(" like ")
					.append(getAppend(new String[] { "'%'", ":" + alias })).toString();
		} else if (logic == NL_LIKE) {// like,左not like 逻辑运算符
			expression = new StringBuilder("table0_1.").append(field).append(" not like ")
					.append(getAppend(new String[] { "'%'", ":" + alias })).toString();
		}

		else if (logic == LIKE_R) {// like,右like 逻辑运算符
			expression = new StringBuilder("table0_1.").append(field).append(" like ")
					.append(getAppend(new String[] { ":" + alias, "'%'" })).toString();
		} else if (logic == NLIKE_R) {// like 右not like 逻辑运算符
			expression = new StringBuilder("table0_1.").append(field).append(" not like ")
					.append(getAppend(new String[] { ":" + alias, "'%'" })).toString();
		} else if (logic == IN) {//in 逻辑运算符
			expression = new StringBuilder("table0_1.").append(field).append(" in (:").append(alias).append(")")
					.toString();
		} else if (logic == ILIKE) {//反向查询，可以在数据库字段中输入“%”，查询时将“%”转换为百分号 逻辑运算符
			// Reversed form: the parameter is matched against a pattern built from the column.
			// With identifier "#" and field "code": :alias like concat('%#',table0_1.code,'#%').
			expression = new StringBuilder(":").append(alias).append(" like ")
					.append(getAppend(new String[] { "'%" + identifier + "'", "table0_1." + field,
							"'" + identifier + "%'" })).toString();
		} else if (logic == RIN) {//反向查询in 逻辑运算符
			// The parameter must be an element of the mapped collection field, via HQL elements().
			expression = new StringBuilder(":").append(alias).append(" in elements(").append("table0_1." + field)
					.append(")").toString();
		} else if (logic == NIN) {//not in 逻辑运算符
			expression = new StringBuilder("table0_1.").append(field).append(" not in (:").append(alias).append(")")
					.toString();
		} else {//反向查询not like 逻辑运算符
			expression = new StringBuilder(":").append(alias).append(" not like ")
					.append(getAppend(new String[] { "'%" + identifier + "'", "table0_1." + field,
							"'" + identifier + "%'" })).toString();
		}
		// The added clause lets the condition pass when the parameter is empty or null. It refers
		// to :alias, so getMap must then supply the value even when conditioned is false.
		if (nulled) {// 允许值为空
			expression = new StringBuilder(expression).append(" or (").append(":").append(alias).append(" = ''  or :")
					.append(alias).append(" is null )").toString();
		}

		return expression;
	}

	/**
	 * 返回sql的数据库字符串的连接符
	 * 
	 * @param appends
	 *            连接字符串数组
	 * @return sql的数据库字符串的连接字符串
	 */
	public String getAppend(String[] appends) {
		// The result is kept in append, so every later call returns the first string whatever
		// array is passed. One leaf always passes the same array for its logic.
		if (StringUtils.isEmpty(append)) {
			String sql = new Reader("config.properties").getProperty("sql");// oracle or mysql
			if (StringUtils.isEmpty(sql)) {
				sql = "mysql";
				System.out.println("没有配置数据库类型，默认mysql(config.properties中sql=mySql)");
			}
			// The config value is matched case-insensitively. Only mysql and oracle are handled.
			if ("mysql".equals(sql.toLowerCase())) {
				append = "concat(";
				int j = appends.length;
				for (int i = 0; i < j; i++) {
					append = append + appends[i];
					if (i < j - 1) {
						append = append + ",";
					}
				}
				append = append + ")";
			} else if ("oracle".equals(sql.toLowerCase())) {
				append = "";
				int j = appends.length;
				for (int i = 0; i < j; i++) {
					append = append + appends[i];
					if (i < j - 1) {
						append = append + " || ";
					}
				}
			}
		}
		return append;
	}

	/**
	 * 生成Map
	 */
	@Override
	public Map<String, Object> getMap() {
		Map map = new HashMap();
		// The parameter is put only when the HQL still refers to :alias.
		if (conditioned || nulled) {
			map.put(alias, value);
		}
		return map;
	}
}
