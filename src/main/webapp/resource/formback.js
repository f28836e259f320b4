/*
 * Form change record for the formRecord tag: keeps the values a form opened with,
 * and on submit writes the changed fields to its formback_log field as a JSON array
 * of {name, oldVal, newVal, handle}.
 */
if (typeof $ === 'undefined') {
	var $ = function (fn) { window.addEventListener('load', fn); };
}
function $FormBack(opts) {
	var form = document.forms[opts.formName];
	if (!form) return;
	var ignore = opts.ignoreExpr ? new RegExp(opts.ignoreExpr) : null;
	function fields() {
		var list = [];
		for (var i = 0; i < form.elements.length; i++) {
			var el = form.elements[i];
			if (!el.name || el.name === 'formback_log' || el.name === 'action') continue;
			if (el.type === 'hidden' && opts.ignoreHidden !== 'false') continue;
			if (ignore && ignore.test(el.name)) continue;
			list.push(el);
		}
		return list;
	}
	var old = {};
	fields().forEach(function (el) { old[el.name] = el.value; });
	form.addEventListener('submit', function () {
		var changes = [];
		fields().forEach(function (el) {
			if (old[el.name] !== el.value) {
				changes.push({ name: (opts.explain && opts.explain[el.name]) || el.name,
					oldVal: old[el.name], newVal: el.value, handle: opts.handle || '' });
			}
		});
		form.elements['formback_log'].value = changes.length ? JSON.stringify(changes) : '';
	});
}
