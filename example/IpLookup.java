/*
 * Looks up each command-line IP address and prints it with its city code and city name, separated
 * by spaces.
 */
import com.eltevel.tudouad.component.core.service.IpManager;
import com.eltevel.tudouad.component.core.service.impl.IpFileManagerImpl;

/**
 * 调用示例: 打印命令行中每个ip的city code和city name
 *
 */
public class IpLookup {

	public static void main(String[] args) {
		IpManager ipManager = new IpFileManagerImpl();
		// Initialisation has to run before any lookup.
		ipManager.doInit();
		for (String ip : args) {
			System.out.println(ip + " " + ipManager.searchCityCodeByIp(ip) + " " + ipManager.searchCityNameByIp(ip));
		}
	}
}
