/*
 * Counts IP addresses per city. Each non-empty line from the given reader is looked up through an
 * IpFileManagerImpl, and its code is rolled up to one ending in 00. The tally is kept in
 * cityCountMap, which loadArea seeds first so that listed areas still appear with zero. The map is
 * printed once the reader runs out.
 */
package com.eltevel.tudouad.component.core.service;

import com.eltevel.tudouad.component.core.service.impl.IpFileManagerImpl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IpPercent {
	
	private Map<String,Integer> cityCountMap = new HashMap<String,Integer>();
	
	public void proccess(FileReader fileReader) throws IOException {
		IpManager ipManager = new IpFileManagerImpl();
		// Lookups need doInit first, because it loads the IP tables and creates the search engine.
		ipManager.doInit();
		loadArea();
	    BufferedReader br = new BufferedReader(fileReader);
	    String line = null;
	    while ((line = br.readLine()) != null) {
	        if(line == null||line.equals("")){
	        	System.out.println("------");
	        	continue;
	        }
	        String cityCode = ipManager.searchCityCodeByIp(line);
	        if(cityCode==null||cityCode.length()==0)
	        	continue;
	        // A code not ending in 00 keeps its first four characters, e.g. 110105 becomes 110100.
	        if(!cityCode.endsWith("00"))
	        	cityCode = cityCode.substring(0,4)+"00";
	        Integer count = cityCountMap.get(cityCode);
	        if(count==null)
	        	count = 0;
	        cityCountMap.put(cityCode, count+1);
	    }
	    System.out.println(cityCountMap);
	    br.close();
	}
	
	private void loadArea() throws IOException{
		FileReader reader = new FileReader("D:\\area_code.txt");
		BufferedReader br = new BufferedReader(reader);
		String line = null;
		while ((line = br.readLine()) != null) {
			if(line == null)
				continue;
			// Each whole line becomes a key with count 0.
			cityCountMap.put(line, 0);
		}
		br.close();
	    reader.close();
	}
}
