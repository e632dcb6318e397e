/*
 * Reflection and JSON helpers for plain bean objects: clearing fields, deep copying through
 * fastjson, and merging changed values from one instance into another. The reflective methods look
 * only at fields declared on the object's own class and write them through public setters named
 * "set" plus the capitalized field name.
 */
package app.util;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeanUtils {
	/**
	 * 将传入对象的值域置空
	 */
	public static <T>void nullifyFields(T obj ){
		if( null== obj){
			return;
		}
		Field[] fields = obj.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			try {
				fields[i].setAccessible(true);
				if( null!= fields[i].get(obj)){
					String fieldName = fields[i].getName();
					String first = fieldName.substring(0, 1);
					String rest = fieldName.substring(1);
					fieldName = first.toUpperCase() + rest;
					// A field "age" looks up setAge with the field's type. A primitive field
					// cannot take null, so invoke throws, the catch prints the error and the field
					// keeps its value; setAccessible(false) is then skipped.
					Method om = obj.getClass().getMethod("set"+fieldName, fields[i].getType());
					om.invoke(obj, new Object[]{null});
				}
				fields[i].setAccessible(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 将传入对象的值域拷贝到新生成对象
	 */
	public static <T>T cloneViaJson( T obj ){
		String jsonStr = JSON.toJSONString(obj);
		// obj must not be null. The copy holds only what fastjson writes and then reads back for
		// that class.
		return JSON.parseObject(jsonStr, (Class<T>)obj.getClass());
	}
	/**
	 * 根据新旧对象,更新旧对象中的变化值
	 */
	public static <T>void copyChangedFields(T next, T origin){
		if( next == null || origin == null){
			return;
		}
		if (!next.getClass().equals(origin.getClass())){
			return;
		}

		Field[] fields = next.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			try {
				fields[i].setAccessible(true);
				Object nextValue = fields[i].get(next);
				Object originValue = fields[i].get(origin);
				// A null in next never clears origin, and values that are already equal are left
				// alone.
				if( null!= nextValue && (null == originValue||!nextValue.equals(originValue)) ) {//以nextValue为基准
					String fieldName = fields[i].getName();
					String first = fieldName.substring(0, 1);
					String rest = fieldName.substring(1);
					fieldName = first.toUpperCase() + rest;
					Method om = origin.getClass().getMethod("set"+fieldName, fields[i].getType());
					om.invoke(origin, nextValue);
				}
				fields[i].setAccessible(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
