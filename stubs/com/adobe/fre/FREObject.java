// Stand-in for the AIR runtime's Java API.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	protected FREObject(Object value)
	{
		this.value = value;
	}

	/**
	 * Unlike AIR's newObject, which declares FREWrongThreadException, this stub declares no
	 * exception and simply wraps the given string.
	 */
	public static FREObject newObject(String value)
	{
		return new FREObject(value);
	}

	public String getAsString()
		throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		if(value != null && !(value instanceof String))
		{
			throw new FRETypeMismatchException();
		}
		return (String) value;
	}
}
