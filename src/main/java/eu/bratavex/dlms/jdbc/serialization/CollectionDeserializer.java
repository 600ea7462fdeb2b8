/*
 * Rebuilds a collection from text of the form "[elements]|TYPE". deserialize splits off the
 * ItemType name and sends the bracketed part to one typed helper. Each helper drops the first and
 * last characters as brackets, splits what is left on commas, converts each piece and returns a
 * new ArrayList. Example: "[1, 2, 3]|INT" becomes the Integer list [1, 2, 3].
 */
package eu.bratavex.dlms.jdbc.serialization;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionDeserializer {
	
	public Object deserialize(String serializedColl){
		// The content must not itself hold a "|", since only the first two pieces are read. Input
		// with no "|" fails on index 1.
		String[] collSplitted = serializedColl.split("\\|");
		String collContent = collSplitted[0];
		// valueOf is case-sensitive and throws IllegalArgumentException for a name that is not an
		// ItemType constant.
		ItemType contentType = ItemType.valueOf(collSplitted[1].trim());
		switch(contentType){
		case BOOLEAN :
			return deserializeCollBoolean(collContent);
		case COLL :
			return null;
		case DATE :
			return deserializeCollDate(collContent);
		case DOUBLE :
			return deserializeCollDouble(collContent);
		case INT :
			return deserializeCollInteger(collContent);
		case LONG:
			return deserializeCollLong(collContent);
		case STRING:
		case URL:
			return deserializeCollString(collContent);
		case D:
			return deserializeCollD(collContent);
		case INFORMATION_OBJECT:
			throw new RuntimeException("Unexpected type in collection field: " + ItemType.INFORMATION_OBJECT);
		default:
			throw new RuntimeException("Unknown type in collection field: " + contentType);
		}
	}

	/**
	 * Parses a list of key=value maps. Example: "[{a=1, b=2}, {a=3}]" splits on "}," into "{a=1,
	 * b=2" and " {a=3}". Each piece loses one "{" and one "}", then yields the maps {a=1, b=2} and
	 * {a=3}. Keys and values are trimmed strings, so neither may contain a comma or "=". A
	 * repeated key keeps its last value.
	 */
	Collection<Map<String,Object>> deserializeCollD(String serializedColl) {
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() - 1).trim();
		List<Map<String, Object>> res = new ArrayList<Map<String,Object>>();
		String[] collEls = valueNoBrackets.split("},");
		System.out.println("collEls is: " + Arrays.toString(collEls));
		for(String el: collEls){
			Map<String, Object> elMap = new HashMap<String, Object>();
			el = el.replaceFirst("\\s?\\{\\s?", " ");
			el = el.replaceFirst("\\s?}\\s?", " ");
			System.out.println("El in collEls: " + el);
			String[] couples = el.split(",");
			for(String c: couples){
				String[] coupleSplitted = c.split("\\s?=\\s?");
				elMap.put(coupleSplitted[0].trim(), coupleSplitted[1].trim());				
			}
			res.add(elMap);
		}
		return res;
	}

	Collection<String> deserializeCollString(String serializedColl) {
		// An empty "[]" leaves one empty piece, so this returns a single empty string rather than
		// an empty list.
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() - 1).trim();
		List<String> res = new ArrayList<String>();
		String[] els = valueNoBrackets.split(",");
		for(String el: els){
			res.add(el.trim());
		}
		return res;
	}

	Collection<Boolean> deserializeCollBoolean(String serializedColl) {
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() - 1).trim();
		List<Boolean> res = new ArrayList<Boolean>();
		String[] els = valueNoBrackets.split(",");
		for(String el: els){
			// parseBoolean turns anything but a case-insensitive "true" into false rather than
			// failing.
			res.add(Boolean.parseBoolean(el.trim()));
		}
		return res;
	}

	Collection<Double> deserializeCollDouble(String serializedColl) {
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() - 1).trim();
		List<Double> res = new ArrayList<Double>();
		String[] els = valueNoBrackets.split(",");
		for(String el: els){
			// No trim is needed here because parseDouble ignores surrounding whitespace.
			res.add(Double.parseDouble(el));
		}
		return res;
	}

	Collection<Integer> deserializeCollInteger(String serializedColl) {
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() - 1).trim();
		List<Integer> res = new ArrayList<Integer>();
		String[] els = valueNoBrackets.split(",");
		for(String el: els){
			res.add(Integer.parseInt(el.trim()));
		}
		return res;
	}

	Collection<Long> deserializeCollLong(String serializedColl) {
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() - 1).trim();
		List<Long> res = new ArrayList<Long>();
		String[] els = valueNoBrackets.split(",");
		for(String el: els){
			res.add(Long.parseLong(el.trim()));
		}
		return res;
	}

	Collection<Date> deserializeCollDate(String serializedColl) {
		String valueNoBrackets = serializedColl.substring(1, serializedColl.length() - 1).trim();
		List<Date> res = new ArrayList<Date>();
		String[] els = valueNoBrackets.split(",");
		for(String el: els){
			// Each element must be in yyyy-mm-dd form, or Date.valueOf throws
			// IllegalArgumentException.
			res.add(Date.valueOf(el.trim()));
		}
		return res;
	}

	Collection<? extends Object> deserializeCollColl(String serializedColl) {
		throw new RuntimeException("Returning fields of tyoe coll(coll(type)) is not yet implemented");
	}

}
