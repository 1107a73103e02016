/*
 * Fills null fields of an object with type defaults through reflection and leaves every non-null
 * value untouched. The defaults are an empty string, zeros, an empty ArrayList, a HashMap and a
 * BigDecimal zero. Lists are walked recursively, both when the argument itself is a list and when
 * a list field already holds a value, so beans held inside lists also get defaults. The default is
 * chosen by the field's declared simple name, compared case-insensitively and tried in the order
 * of the if-chain. Failures are logged and printed, never thrown to the caller.
 */
package com.pellefen.core.utils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 实体类无损设置默认值
 */
public class BeanValueUtil {
		
	/**
	 * A null argument fails on getClass inside the try and is only logged.
	 */
	public static void setDefaultValue(Object object) {
		try {
			Class<? extends Object> c1=object.getClass();
			String typeName=object.getClass().getSimpleName();
			// An ArrayList or LinkedList instance passes this check. Each of its elements is
			// processed recursively, and the return skips the list's own fields.
			if (c1.isAssignableFrom(List.class) || c1.isAssignableFrom(ArrayList.class) || c1.isAssignableFrom(LinkedList.class)) {
				//CollectionType
				try {
					List<Object>list=(List<Object>)object;

					for (int i = 0; i <list.size() ; i++) {
						Object object2 =list.get(i);
						setDefaultValue(object2);
					}

				}catch (Exception e){
					LogUtil.INSTANCE.e("BeanValueUtil","List<Object> list = (List<Object>) object;==>Exception"+e);
					e.printStackTrace();
				}
				
				
				return;
			}
			
			
			// Only fields declared on the runtime class itself are visited, not inherited ones.
			// Private fields are included because setAccessible is called on each.
			Field[] field=c1.getDeclaredFields();//获取属性
			for (int l = 0;l<field.length; l++) {
				if (field.length<=0) {
					return;
				}
				Field   d    =   field[l];
				String   name    =   d.getName();//获取名称
				Class<?> type1 = d.getType();//数据类型
				LogUtil.INSTANCE.e("BeanValueUtil","type1===>"+type1);
				String  type=type1.getSimpleName();
				LogUtil.INSTANCE.e("BeanValueUtil","type.getSimpleName()===>"+type);

				Field   d1   =   c1.getDeclaredField(name);
				LogUtil.INSTANCE.e("BeanValueUtil","d===>"+d1);
				d1.setAccessible(true);//获取对象的属性
				// A primitive field reads back as a boxed value and is never null, so the branches
				// below leave primitives as they are.
				Object   dd   =  d1.get(object);//获取属性值
				if (dd!=null){
					Class<? extends Object> c11=dd.getClass();
					LogUtil.INSTANCE.e("BeanValueUtil","c1===>"+c11);
					LogUtil.INSTANCE.e("BeanValueUtil","dd===>"+dd);
				}

				if (type==null){
					continue;
				}
				
				// Matches the declared type String, so a null String field becomes the empty
				// string.
				if ("string".equalsIgnoreCase(type)) {
					if (dd!=null){
						continue;
					}
					try {
						d1.set(object, "");
						LogUtil.INSTANCE.e("BeanValueUtil","string===设置默认值成功====");
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("string===设置默认值失败====");
					}
				} else if ("int".equalsIgnoreCase(type)) {
					if (dd!=null) {
						continue;
					}
					try {
						d1.set(object, 0);
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("int===设置默认值失败====");
					}
				}else if ("boolean".equalsIgnoreCase(type)) {
					if (dd!=null) {
						continue;
					}
					try {
						d1.set(object, false);
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("boolean===设置默认值失败====");
					}
				}else if (type1.isAssignableFrom(List.class) || type1.isAssignableFrom(ArrayList.class) || type1.isAssignableFrom(LinkedList.class)) {
					if (dd!=null) {
						//CollectionType
						if (type.equalsIgnoreCase("Object")){
							setDefaultValue(d1.get(object));
							continue;
						} else if (type1.isArray()){
							try {
								Object[] objects1 = (Object[]) d1.get(object);
								for (Object obj:objects1) {
									setDefaultValue(obj);
								}

							}catch (Exception e){
								LogUtil.INSTANCE.e("BeanValueUtil","type1.isArray()==true--->(List<Object>) d.get(object)===Exception===>"+e.toString());
								e.printStackTrace();
							}
						}else if (type.toLowerCase(Locale.ROOT).contains("list")){
							try {
								List<Object> list = (List<Object>) d1.get(object);
								for (Object obj:list) {
									setDefaultValue(obj);
								}


							}catch (Exception e){
								LogUtil.INSTANCE.e("BeanValueUtil","(List<Object>) d.get(object)===Exception===>"+e.toString());
								e.printStackTrace();
							}
						}
						
						continue;
					}
					try {
						d1.set(object, new ArrayList<>());
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("list===设置默认值失败====");
					}
				}else if ("float".equalsIgnoreCase(type)) {
					if (dd!=null) {
						continue;
					}
					try {
						d1.set(object, 0f);
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("float===设置默认值失败====");
					}
				}else if ("double".equalsIgnoreCase(type)) {
					if (dd!=null) {
						continue;
					}
					try {
						d1.set(object, 0d);
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("double===设置默认值失败====");
					}
				}else if ("long".equalsIgnoreCase(type)) {
					if (dd!=null) {
						continue;
					}
					try {
						d1.set(object, 0L);
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("double===设置默认值失败====");
					}
				}else if ("BigDecimal".equalsIgnoreCase(type)) {
					if (dd!=null) {
						continue;
					}
					try {
						// A null BigDecimal field becomes zero.
						d1.set(object, new BigDecimal(0));
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("BigDecimal===设置默认值失败====");
					}
				}else if ("char".equalsIgnoreCase(type)) {
					if (dd!=null) {
						continue;
					}
					try {
						d1.set(object, '0');
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("char===设置默认值失败====");
					}
				}else if (type.toLowerCase(Locale.ROOT).contains("map")) {
					if (dd!=null) {
						continue;
					}
					try {
						d1.set(object, new HashMap<>());
					} catch (Exception e1) {
						e1.printStackTrace();
						LogUtil.INSTANCE.e("map===设置默认值失败====");
					}
				}else {
					// Other types, nested bean fields among them, are only logged and are not
					// recursed into.
					LogUtil.INSTANCE.e("其它类型===设置默认值====不管了"+"==type.getSimpleName()===>"+type);
				}
			}
			
		} catch (Exception e) {
			LogUtil.INSTANCE.e("BeanValueUtil","setValue==Exception=====>"+e.toString());
			e.printStackTrace();
		}
	
	}
}
