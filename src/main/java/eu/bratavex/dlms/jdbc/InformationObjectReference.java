/*
 * Holds an InformationObject's id, type and set in plain fields. It is built either from the three
 * values directly or by parsing a comma-separated descriptor through the three static parse
 * helpers.
 */
package eu.bratavex.dlms.jdbc;

public class InformationObjectReference implements InformationObject{

	private long id;
	private String type;
	private String set;

	protected static long parseId(String descriptor){
		return Long.parseLong(descriptor.split(",")[0]);
	}

	protected static String parseType(String descriptor){
		if(descriptor.contains(","))
			return descriptor.split(",")[1];
		else
			return "unknown";
	}


	protected static String parseSet(String descriptor){
		if(descriptor.contains(",")){
			String[] splitted = descriptor.split(",");
			if(splitted.length >= 3){
				return splitted[2];
			}
		}
		return "unknown";
	}


	/**
	 * Example: "42,Atom,books" gives id 42, type Atom and set books. "42" gives id 42 with type
	 * and set both "unknown". A non-numeric first field throws NumberFormatException.
	 */
	public InformationObjectReference(String descriptor) {
		this(parseId(descriptor), parseType(descriptor), parseSet(descriptor));
	}

	public InformationObjectReference(long id, String type, String set) {
		this.id = id;
		this.type = type;
		this.set = set;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public void setId(long id) {
		this.id = id;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void setSet(String set) {
		this.set = set;
	}

	@Override
	public String getSet() {
		return this.set;
	}

}
