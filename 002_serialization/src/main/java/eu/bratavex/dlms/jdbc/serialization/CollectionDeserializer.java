package eu.bratavex.dlms.jdbc.serialization;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements the functionality for deserializing a collection of items to a java collection
 * 
 *
 */

public class CollectionDeserializer {

	/**
	 * Input is "<collection>|<ItemType name>"; the part before the first '|' is the bracketed list
	 * and the part after names the element type. A '|' inside the values would split the list
	 * early.
	 */
	public Object deserialize(String serializedColl) {

		String [] collSplitted = serializedColl.split("\\|");

		String collContent = collSplitted[0];

		ItemType contentType = ItemType.valueOf(collSplitted[1].trim());
		switch(contentType) {
			case STRING : 
			case URL : return deserializeCollString(collContent);
			case INT : return deserializeCollInteger(collContent);
			case INFORMATION_OBJECT: throw new RuntimeException("Unexpected type in collection field: INFORMATION_OBJECT");
			case COLL: return null;
			case BOOLEAN: return deserializeCollBoolean(collContent);
			case DATE : return deserializeCollDate(collContent);
			case DOUBLE: return deserializeCollDouble(collContent);
			case LONG : return deserializeCollLong(collContent);
			case D : return deserializeCollD(collContent);
			default :  throw new RuntimeException("Unknown type in collection field: "+contentType);
		}

	}

	Collection<Map<String, Object>> deserializeCollD(String serializedColl){

		// The first and last characters are dropped unchecked, so input like "[{a=1, b=2}, {a=3}]"
		// must arrive with its outer brackets; an empty string makes substring throw.
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() -1).trim();

		List<Map<String, Object>> res = new ArrayList<Map<String,Object>>();
		// Splitting on "}," keeps the closing brace only on the last element; the two replaceFirst
		// calls below strip one brace from each side.
		String[] collEls = valueNoBrackets.split("},");
		
		System.out.println("collEls is: " + Arrays.toString(collEls));
		
		for (String el : collEls) {
			Map<String, Object> elMap = new HashMap<String, Object>();
			el = el.replaceFirst("\\s?\\{\\s?", " ");
			el = el.replaceFirst("\\s?}\\s?", " ");
			System.out.println("El in collEls: " + el);
			for (String c :  el.split(",")) {
				// Each pair must hold an '=', or coupleSplitted[1] throws. Values stay Strings,
				// and a key seen twice keeps the later value.
				String [] coupleSplitted = c.split("\\s?=\\s?");
				elMap.put(coupleSplitted[0].trim(), coupleSplitted[1].trim());
			}
			res.add(elMap);
			
		}
		return res;
	}

	Collection<String> deserializeCollString(String serializedColl){
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() -1).trim();

		List<String> res = new ArrayList<String>();
		// An empty list "[]" yields one empty element, giving [""] here and a parse exception in
		// the numeric and date variants.
		for (String el : valueNoBrackets.split(",")) {
			res.add(el.trim());
		}
		return res;
	}

	Collection<Boolean> deserializeCollBoolean(String serializedColl){
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() -1).trim();

		List<Boolean> res = new ArrayList<Boolean>();
		for (String el : valueNoBrackets.split(",")) {
			res.add(Boolean.parseBoolean(el.trim()));
		}
		return res;
	}

	Collection<Double> deserializeCollDouble(String serializedColl){
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() -1).trim();

		List<Double> res = new ArrayList<Double>();
		for (String el : valueNoBrackets.split(",")) {
			// Unlike the other parsers this one skips trim(), though Double.parseDouble ignores
			// surrounding whitespace anyway.
			res.add(Double.parseDouble(el));
		}
		return res;
	}

	Collection<Integer> deserializeCollInteger(String serializedColl){
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() -1).trim();

		List<Integer> res = new ArrayList<Integer>();
		for (String el : valueNoBrackets.split(",")) {
			res.add(Integer.parseInt(el.trim()));	
		}
		return res;
	}

	Collection<Long> deserializeCollLong(String serializedColl){
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() -1).trim();

		List<Long> res = new ArrayList<Long>();
		for (String el : valueNoBrackets.split(",")) {
			res.add(Long.parseLong(el.trim()));

		}
		return res;
	}

	Collection<Date> deserializeCollDate(String serializedColl){
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() -1).trim();

		List<Date> res = new ArrayList<Date>();
		for (String el : valueNoBrackets.split(",")) {
			// Date.valueOf expects yyyy-[m]m-[d]d, for example "2010-3-7".
			res.add(Date.valueOf(el.trim()));
		}
		return res;
	}

	Collection<? extends Object> deserializeCollColl(String serializedColl){
		throw new RuntimeException("Returning fields of tyoe coll(coll(type)) is not yet implemented");
	}


}
