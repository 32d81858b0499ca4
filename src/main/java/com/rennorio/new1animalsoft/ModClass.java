/*
 * Holds one mod's list image, details image, name, description and download link, all set in the
 * constructor and read through getters.
 */
package com.rennorio.new1animalsoft;

public class ModClass {

	private String mod_name;
	private String mod_version;
	private int mod_img;
	private int modBig_img;
	private String mod_code;
	private String mod_description;
	private String mod_download_link;

	public ModClass(int mod_img,int modBig_img,String mod_name, String mod_description,String mod_download_link) {
		super();

		this.mod_img = mod_img;
		this.modBig_img = modBig_img;
		this.mod_name = mod_name;
		this.mod_description = mod_description;
		this.mod_download_link = mod_download_link;
	}

	public String getName() {
		return mod_name;
	}

	/**
	 * No constructor sets the code or version, so this method and getVersion return null.
	 */
	public String getCode() {
		return mod_code;
	}

	public String getVersion() {
		return mod_version;
	}

	public int getImg() {
		return mod_img;
	}

	public String getDescription() {
		return mod_description;
	}
	
	public String getDownloadLink() {
		return mod_download_link;
	}
	
public int getBigImg() {
		return modBig_img;
	}
}
