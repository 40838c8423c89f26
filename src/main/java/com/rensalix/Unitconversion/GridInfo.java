package com.rensalix.Unitconversion;

/**
 * One cell of the home grid: the label of a conversion category.
 */
public class GridInfo {
	private String name;

	public GridInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
