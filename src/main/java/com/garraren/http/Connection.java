/*
 * Builds request URLs for one shop service, posts form fields and optional files as a multipart
 * request, fetches images and checks network state. Callers obtain the single instance through
 * getInstance. setFilePart stores files in that instance for the next PostDataByUrl call, which
 * consumes them and clears the field. Errors are logged and turned into plain return values rather
 * than thrown.
 */
package com.garraren.http;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.http.impl.client.DefaultHttpClient;

public class Connection {

	/**
	 * CONNECTIONURL and IMAGEFILEPATH are computed from this once, when the class is initialised,
	 * so a later change to SERVICESURL would not reach them.
	 */
	private static String SERVICESURL="http://www.service-host.example/shop/";
	public static String CONNECTIONURL=SERVICESURL+"json";
	public static String IMAGEFILEPATH=SERVICESURL+"recruit";


    private static DefaultHttpClient httpClient;
    private static InputStream inputstream;

    private static boolean isStop=false;
    private static Connection conntection=null;

    private Connection(){

    }
    
    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static Connection  getInstance(){
    	if(conntection==null){
    		conntection=new Connection();
    	}
    	return conntection;
    }
    

    public String httpURL(String urlstr, List<String> list){
    	return CONNECTIONURL+"/"+urlstr+getparameters(list);
    }

    public String httpURL(String urlstr){
        return CONNECTIONURL+"/"+urlstr;
    }

    public String getparameters(List<String> list){
    	// Always starts with the key pair and adds each entry after an ampersand: ["page=1",
    	// "size=10"] gives "key=YOUR_API_KEY&page=1&size=10". A null or empty list gives the key
    	// pair alone.
    	String str="key=YOUR_API_KEY";
        if(list != null&&list.size()>0){
            for(String s:list){
                str+=("&"+s);
            }
        }
        return str;
    }
	
	private FilePart[] filepart=null;
	/**
	 * Replaces any earlier file list; the files go with the next post alone. A missing file is
	 * left out.
	 */
	public void setFilePart(List<String> listfilePath){
		filepart=new FilePart[listfilePath.size()];
		int count=0;

		for(int i=0;i<listfilePath.size();i++){
			try {
				filepart[count] =new FilePart("upfile", this.getFileByPath(listfilePath.get(i)));
				// count advances only after the FilePart is built, so the slot of a missing file
				// is reused by the next path.
				filepart[count++].setCharSet("UTF-8");
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Trims the array to the parts actually built: three paths with the second missing give
		// count 2 and a two-element array.
		filepart=Arrays.asList(filepart).subList(0, count).toArray(new FilePart[count]);
	}

	public String PostDataByUrl(String url,List<String> list) {
		String re = "";
		Log.i("connection", url);
		HttpClient httpClient = new HttpClient();
		httpClient.getParams().setParameter(
				"http.connection.timeout", new Integer(20000));
		PostMethod postMethod = new PostMethod(url);

		Part part[];

		// There are three cases: fields only, fields followed by files, or no list at all, which
		// sends a single placeholder field. With a null list any stored files are not sent, but
		// they are still cleared below.
		if(list!=null&&(filepart==null||filepart.length==0)){
			part = new Part[list.size()];
			for(int i=0;i<list.size();i++) {

				// Each entry must be "name=value" and is split at the first '='. So "q=a=b" gives
				// name q and value "a=b", and an entry without '=' makes substring throw.
				StringPart stringPart = new StringPart(list.get(i).substring(0, list.get(i).indexOf("=")),
						list.get(i).substring(list.get(i).indexOf("=")+1));
				System.out.println(list.get(i).substring(list.get(i).indexOf("=")+1));
				stringPart.setCharSet("UTF-8");
				part[i] =stringPart ;
				System.out.println("stringPart:" +i+"  "+stringPart.toString());
			}


		}else if(list!=null&&filepart!=null&&filepart.length>0){
			part = new Part[list.size()+filepart.length];
			for (int i=0;i<list.size();i++){
				StringPart stringPart = new StringPart(list.get(i).substring(0, list.get(i).indexOf("=")),
						list.get(i).substring(list.get(i).indexOf("=")+1));
				System.out.println(list.get(i).substring(list.get(i).indexOf("=")+1));
				stringPart.setCharSet("UTF-8");
				part[i] =stringPart ;
				arrayIndex=i;
				System.out.println("stringPart:" +i+"  "+stringPart.toString());
			}

			// file parts follow the string parts
			for (int i=0;i<filepart.length;i++){
				part[list.size()+i] =filepart[i];
			}
		}else{
			part = new Part[1];
			StringPart stringPart = new StringPart("name", "onefor");
			stringPart.setCharSet("UTF-8");
			part[0] =stringPart ;
		}
		// Cleared whichever branch ran, including when the request later fails.
		filepart=null;


		MultipartRequestEntity mrp = new MultipartRequestEntity(part,
				postMethod.getParams());
		postMethod.setRequestEntity(mrp);
		// 获得长度 head
		long l = postMethod.getRequestEntity().getContentLength();
		// The length is computed from the finished multipart entity and sent as an explicit
		// header.
		postMethod.setRequestHeader("Content-Length", l + "");
		try {
			// A failed request answers "", which the callers take as a network error.
			httpClient.executeMethod(postMethod);
		} catch (HttpException e) {
			e.printStackTrace();
			return "";
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}

		try {
			// If opening the body throws, re stays "". If reading it fails inside getpostResult,
			// the answer is "0".
			re = getpostResult(postMethod.getResponseBodyAsStream());

		} catch (IOException e) {
			e.printStackTrace();
		}
		// Releases the connection only after the body has been read fully.
		postMethod.releaseConnection();
		return re;
	}


	private int arrayIndex = 0;


	private File getFileByPath(String filePath) {
		return new File(filePath);
	}

	private String getpostResult(InputStream responseBody) {
		// Lines are joined with no separator, since readLine drops line breaks, and "0" is
		// returned when any read step throws.
		String result = "0";
		try {

			BufferedReader rd = new BufferedReader(new InputStreamReader(
					responseBody, "UTF-8"));

			StringBuffer reTmp = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null) {
				reTmp.append(line);
			}
			rd.close();
			result = reTmp.toString();

		} catch (Exception e) {
		}
		return result;
	}


    /**
     * 取消http请求
     * @throws IOException
     */
    public static synchronized void cancel() throws IOException {
    	// Acts only on the static httpClient and inputstream fields, and skips whichever of them
    	// is null.
    	if(httpClient!=null)
        {
        	isStop=true;
        	httpClient.getConnectionManager().shutdown();
        	httpClient = null;
        }
        if(inputstream != null)
        {
        	inputstream.close();
        }
    }
    
    public static String isNetType(Context con) {
        String type = null;
        // null is returned both for a null context and when no network is active.
        if (con == null) {
            return type;
        } else {
            ConnectivityManager manager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();
            if (activeNetInfo != null) {
                if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // Wi-Fi reports its type name. Other networks report NetworkInfo's extra info
                    // string instead, which may be null.
                    type = activeNetInfo.getTypeName();
                } else {
                    type = activeNetInfo.getExtraInfo();
                }
            }
        }
        return type;
    }
    /**
     * A network type that the device lacks (getNetworkInfo gives null) counts as not connected.
     */
    public static boolean  isNetworkAvailable(Activity mActivity) {
		boolean netWork_flag = false;
		ConnectivityManager manager = (ConnectivityManager) mActivity
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State gprs = mobile == null ? null : mobile.getState();
		// Either a CONNECTED mobile network or a CONNECTED Wi-Fi network is enough to return true.
		if (gprs == NetworkInfo.State.CONNECTED) {
			netWork_flag = true;
		}
		NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
		if (wifi == NetworkInfo.State.CONNECTED) {
			netWork_flag = true;
		}
		System.out.println("netWork_flag:" + netWork_flag);
		return netWork_flag;
	}
    
    public Bitmap getBitmapByUrl(String idUrl){
         
         Bitmap mBitmap = null;

         URL url;

         try {

                   // idUrl is appended directly to IMAGEFILEPATH, so it must carry its own leading
                   // slash, e.g. "/a.png".
                   url = new URL(IMAGEFILEPATH+idUrl);

                   /***
                    * 使用HttpURLConnection打开连接
                    */

                   HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();

                   /**
                    * 将打开连接的输入流
                    */

                   InputStream inputStream = urlConn.getInputStream();

                   // null is returned when decoding or the request fails.
                   mBitmap = BitmapFactory.decodeStream(inputStream);
                   inputStream.close();

            } catch (MalformedURLException e) {

                   e.printStackTrace();

            } catch (IOException e) {

                   e.printStackTrace();

            	   mBitmap=null;
            }
		return mBitmap;

            }
    
}
