/*
 * Sends JSON requests to the chit service and turns the replies into model lists. postRequest
 * posts a JSON body to one of the endpoint URLs and returns the raw reply text or null. Each list
 * method calls it for one endpoint, parses the reply as a JSON object, takes the array under that
 * endpoint's result key and builds one model object per element. Every failure, from no network to
 * malformed JSON, ends in an empty or partial list rather than an exception, so callers cannot
 * tell an error from an empty reply.
 */
package com.mibetec.savithrachitsmembermodule.models;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ParseException;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServices {

	private static final String TAG = "WebServices";
	
	/**
	 * The list methods below read the array stored under the endpoint's last path segment plus
	 * "Result"; UpcommingGroupsRetrive, for example, gives UpcommingGroupsRetriveResult. A renamed
	 * endpoint therefore needs its key changed too.
	 */
	public static final String MEMBER_LOGIN_URL = "http://m.member-portal.example/ChitcareServices.svc/MemberLogin";
	
	public static final String UPCOMING_GROUPS_URL = "http://m.member-portal.example/ChitcareServices.svc/UpcommingGroupsRetrive";
	
	public static final String GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL = "http://m.member-portal.example/ChitcareServices.svc/GetPersonInformationForMemberChits";
	
	public static final String PERSONS_NAME_ADDRESS_URL = "http://m.member-portal.example/ChitcareServices.svc/GetPersonsNameAddress";
	
	public static final String GET_CONTACTUS_DETAILS_URL = "http://m.member-portal.example/ChitcareServices.svc/GetContactUsDetails";
	
	public static final String CHANGE_PASSWORD_URL = "http://m.member-portal.example/ChitcareServices.svc/ChangePWD";
	
	public static final String FORGET_PASSWORD_URL = "http://m.member-portal.example/ChitcareServices.svc/ForgetPWD";
	
	public static final String ACCOUNT_COPY_URL = "http://m.member-portal.example/ChitcareServices.svc/GetAccountCopyForMob";
	
	public static final String AUTO_FILL_INFORMATION_URL = "http://m.member-portal.example/ChitcareServices.svc/ChitRefAutoFillMyBidInformation";
	
	public static String FAILED_URL = "http://m.payment-portal.example/PayumoneyPaymentSuccess.aspx";
	
	public static String SUCCESS_URL = "http://m.payment-portal.example/PayumoneyPaymentSuccess.aspx";
	
	public static String INSERT_DATA_FOR_TRID_URL = "http://m.member-portal.example/ChitcareServices.svc/MemberReceiptInsert";
	
	public static String PAYMENT_GATEWAY_DETAILS_URL = "http://m.member-portal.example/ChitcareServices.svc/GetGatewayReceipts";
	
	
	public static final String AUCTION_DETAIL_INSERT_URL = "http://m.member-portal.example/ChitcareServices.svc/AuctionRoomDetailsInsert";
	
	public static final String AUCTION_DETAILS_AUTOFILL_INFORMATION_URL = "http://m.member-portal.example/ChitcareServices.svc/ChitRefAutoFillInformation";
	
	public static final String AUCTION_ROOM_ENTRIES_RETRIVE_URL = "http://m.member-portal.example/ChitcareServices.svc/AuctionRoomEntriesRetrive";
	
	public static final String AUCTION_DETAILS_RETRIVE_URL = "http://m.member-portal.example/ChitcareServices.svc/AuctionRoomDetailsRetrive";
	
	public static final String AUCTION_MAX_BIDAMOUNT_RETRIVE_URL = "http://m.member-portal.example/ChitcareServices.svc/AuctionRoomMaxBidAmtRetrive";
	
	
	
	public static final String COLLECTION_AGENT_OUTSTAND_INFOR_URL = "http://m.member-portal.example/ChitcareServices.svc/CollectionAgentOutstandingInformation";
	
	private static final String DOMAIN_NAME = "http://m.member-portal.example/ChitcareServices.svc";
	
	private static final String DOMAIN_NAME2 = "http://m.payment-portal.example/";
	
     
	

	/**
	 * return true if network available else false.
	 * 
	 * @param context
	 * @return true/false
	 * @throws Exception
	 */
	public static boolean isNetworkAvailable(Context context) throws Exception {

		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// A failover network counts as unavailable even when it is connected.
		if ((connMgr.getActiveNetworkInfo() != null)
				&& (connMgr.getActiveNetworkInfo().isFailover()))
			return false;

		// Otherwise the result is true only when an active network exists and is both available
		// and connected.
		return (connMgr.getActiveNetworkInfo() != null)
				&& (connMgr.getActiveNetworkInfo().isAvailable())
				&& (connMgr.getActiveNetworkInfo().isConnected());
	}

	public static String postRequest(String url, JSONObject jsonObject,
			Context context) 
	{
		// A new client is created per call, so no connection or cookie carries over between
		// requests.
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		String json = jsonObject.toString();

		// the request body may hold credentials, so only the url is logged
		Log.i(TAG, "===> postRequest(" + url + ")");

		
		// The flag starts false so that an exception from the connectivity check, such as a
		// missing network-state permission, counts as offline. The method then returns null
		// without sending.
		boolean network = false;
		try {
			network = isNetworkAvailable(context);
		} catch (Exception e1) {
			
			e1.printStackTrace();
		}

		if (network) {
			
			try 
			{
				// An encoding failure returns null like every other failure below, so null means
				// no usable reply, whatever the reason.
				httpPost.setEntity(new StringEntity(json));
			} 
			catch (UnsupportedEncodingException e) 
			{			
				e.printStackTrace();
				return null;
			}
			
			// Both headers mark the request body and the expected reply as JSON.
			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-type", "application/json");

			HttpResponse response;

			try {
				// execute blocks until the server answers, so callers must run this off Android's
				// main thread. Protocol and I/O errors return null.
				response = httpClient.execute(httpPost);
			} catch (ClientProtocolException e) {
				
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				
				e.printStackTrace();
				return null;
			}
			try 
			{
				// The whole body is read as text, logged and returned unparsed; turning it into
				// JSON is left to the caller.
				String entityStr = EntityUtils.toString(response.getEntity());
				Log.i(TAG, "<=== postRequest response: " + url + ", "+ entityStr);
				return entityStr;
			
			} catch (ParseException e) {
							
				e.printStackTrace();
				return null;
			} catch (IOException e) {				
				
				e.printStackTrace();
				return null;
			}
		} 
		else 
		{
			// When offline, the method returns null without building a request, and the list
			// methods turn that into an empty list.
			return null;
		}

	}
	
	public static List<UpcomingGroups> getUpCoimngGroupList(
			JSONObject jsonObject, Context context) {

		// The list is created before the try so that both the normal and the error path return it.
		// The result is never null, but it may be empty or hold only the elements parsed before a
		// failure.
		List<UpcomingGroups> upcomingGroupsList = new ArrayList<UpcomingGroups>();
		try {
			String jsonData = WebServices.postRequest(UPCOMING_GROUPS_URL,
					jsonObject, context);

			// A null from postRequest makes this constructor throw, as does a reply that is not a
			// JSON object; the catch then returns the empty list.
			JSONObject reply = new JSONObject(jsonData);
			// A reply without the result key also gives an empty list. For example,
			// {"UpcommingGroupsRetriveResult":[{...},{...}]} yields two UpcomingGroups. Because
			// their constructor swallows errors, a bad element adds a partly filled object instead
			// of stopping the loop.
			if (reply.has("UpcommingGroupsRetriveResult")) {
				JSONArray jsonArray = reply.getJSONArray("UpcommingGroupsRetriveResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.getJSONObject(i);
					// Elements are read with getJSONObject, so a non-object element throws, and
					// the catch returns only what was built before it.
					upcomingGroupsList.add(new UpcomingGroups(item));
				}
			}
			return upcomingGroupsList;
		} catch (Exception e) {
			// Errors are swallowed here without logging; only postRequest prints its own failures.
			return upcomingGroupsList;
		}

	}

	public static List<MyChits> getMyChitsList(JSONObject jsonObject,
			Context context) {
		
		List<MyChits> myChitsList = new ArrayList<MyChits>();
		try {
			String jsonData = WebServices.postRequest(
					GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL, jsonObject,
					context);

			// Same flow as getUpCoimngGroupList. MyChits reads with opt methods, so elements with
			// missing keys still become objects holding defaults.
			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("GetPersonInformationForMemberChitsResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("GetPersonInformationForMemberChitsResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.getJSONObject(i);
					myChitsList.add(new MyChits(item));
				}
			}
			return myChitsList;
		} catch (Exception e) {
			return myChitsList;
		}

	}

	public static List<Contact_Us> getContactUs(JSONObject jsonObject,Context context) {

		List<Contact_Us> contactList = new ArrayList<Contact_Us>();
		try {
			String jsonData = WebServices.postRequest(GET_CONTACTUS_DETAILS_URL, jsonObject,context);

			// Same flow; whether one bad element stops the loop depends on the Contact_Us
			// constructor.
			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("GetContactUsDetailsResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("GetContactUsDetailsResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.getJSONObject(i);
					contactList.add(new Contact_Us(item));
				}
			}
			return contactList;
		} catch (Exception e) {
			return contactList;
		}
	}
	
	public static List<Outstanding> getOutstandList(JSONObject jsonObject,Context context) {

		List<Outstanding> outstandingList = new ArrayList<Outstanding>();
		try {
			String jsonData = WebServices.postRequest(COLLECTION_AGENT_OUTSTAND_INFOR_URL, jsonObject,context);

			// Outstanding catches its own JSONException, so an element missing a key is still
			// added, with its later fields at defaults, rather than ending the loop.
			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("CollectionAgentOutstandingInformationResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("CollectionAgentOutstandingInformationResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.getJSONObject(i);
					outstandingList.add(new Outstanding(item));
				}
			}
			return outstandingList;
		} catch (Exception e) {
			return outstandingList;
		}
	}
	
	public static List<AccountsCopy> getAccountsList(JSONObject jsonObject,Context context) {


		List<AccountsCopy> accountsList = new ArrayList<AccountsCopy>();
		try {
			String jsonData = WebServices.postRequest(ACCOUNT_COPY_URL, jsonObject,context);

			// Same flow for account-copy rows; each element goes to the AccountsCopy constructor.
			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("GetAccountCopyForMobResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("GetAccountCopyForMobResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.getJSONObject(i);
					accountsList.add(new AccountsCopy(item));
				}
			}
			return accountsList;
		} catch (Exception e) {
			return accountsList;
		}
	}
	
	public static List<AutoFIllInform> getAutoFIllInformationData(JSONObject jsonObject,Context context) {
		 List<AutoFIllInform> autoFillList = new ArrayList<AutoFIllInform>(); 
		try {
			String jsonData = WebServices.postRequest(AUTO_FILL_INFORMATION_URL, jsonObject,context);

			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("ChitRefAutoFillMyBidInformationResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("ChitRefAutoFillMyBidInformationResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.optJSONObject(i);
					autoFillList.add(new AutoFIllInform(item));
				}
			}
			return autoFillList;
		} catch (Exception e) {
			return autoFillList;
		}
	}
	public static List<PaymentGatwayDetailList> getPamemtDetails(JSONObject jsonObject,Context context)
	{
		List< PaymentGatwayDetailList> gattwayList = new ArrayList<PaymentGatwayDetailList>();
		try {
			String jsonData = WebServices.postRequest(PAYMENT_GATEWAY_DETAILS_URL, jsonObject,context);

			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("GetGatewayReceiptsResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("GetGatewayReceiptsResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.optJSONObject(i);
					gattwayList.add(new PaymentGatwayDetailList(item));
				}
			}
			return gattwayList;
		} catch (Exception e) {
			return gattwayList;
		}
		
	}
	
	public static List<AuctionDetailsRetriveList> getAuctionDetailRetriveList(JSONObject jsonObject,Context context)
	{
		List< AuctionDetailsRetriveList> auctionDetailsList = new ArrayList<AuctionDetailsRetriveList>();
		try {
			String jsonData = WebServices.postRequest(AUCTION_ROOM_ENTRIES_RETRIVE_URL, jsonObject,context);

			// Same flow for auction-room entries. Elements are read with optJSONObject, so a
			// non-object element reaches AuctionDetailsRetriveList as null.
			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("AuctionRoomEntriesRetriveResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("AuctionRoomEntriesRetriveResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.optJSONObject(i);
					auctionDetailsList.add(new AuctionDetailsRetriveList(item));
				}
			}
			return auctionDetailsList;
		} catch (Exception e) {
			return auctionDetailsList;
		}
		
	}
	public static List<AutoFIllInform1> getAuctionDataInformationData(JSONObject jsonObject,Context context) {
		 List<AutoFIllInform1> auctionAutoFillList = new ArrayList<AutoFIllInform1>(); 
		try {
			String jsonData = WebServices.postRequest(AUCTION_DETAILS_AUTOFILL_INFORMATION_URL, jsonObject,context);

			// Same flow as getAutoFIllInformationData, but against the auction autofill endpoint,
			// building AutoFIllInform1 objects.
			JSONObject reply = new JSONObject(jsonData);
			if (reply.has("ChitRefAutoFillInformationResult")) {
				JSONArray jsonArray = reply
						.getJSONArray("ChitRefAutoFillInformationResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getting json object from json array
					JSONObject item = jsonArray.optJSONObject(i);
					auctionAutoFillList.add(new AutoFIllInform1(item));
				}
			}
			return auctionAutoFillList;
		} catch (Exception e) {
			return auctionAutoFillList;
		}
	}
}
