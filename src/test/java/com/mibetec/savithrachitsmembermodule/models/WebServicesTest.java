/*
 * Tests each WebServices call against a ChitcareServer started per test with two records under one
 * method, and checks that the reply comes back parsed into the model list in order. The shared
 * empty body all carries no fields, so every record is returned; login and profile send fields
 * that pick out one record. The first record is checked field by field and the second by one
 * field, which shows each array element gets its own object. Two tests cover the case of no usable
 * network and a reply lacking its result array.
 */
package com.mibetec.savithrachitsmembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import chitcare.ChitcareServer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * As a request body this has no key to compare, so ChitcareServer's matches accepts every
	 * record of the method.
	 */
	private final JSONObject all = new JSONObject();
	/**
	 * Set only by serve; tests that never call serve leave it null, which is why stopServer
	 * checks.
	 */
	private ChitcareServer server;

	/**
	 * Stopping after each test releases port 80 for the next test's server; a server left running
	 * would make the next bind fail.
	 */
	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** starts the stand-in with these two records under the method */
	private void serve(String method, String first, String second) throws Exception {
		// Each call replaces the data, so a test serves only this one method, and requests to any
		// other method get 404.
		server = new ChitcareServer(new JSONObject().put(method,
				new JSONArray().put(new JSONObject(first)).put(new JSONObject(second))));
		server.start();
	}

	@Test
	public void postRequestPostsJsonAndReturnsTheReply() throws Exception {
		serve("MemberLogin", "{UserName:'ravi',Password:'r1',PersonId:101}",
				"{UserName:'lata',Password:'l2',PersonId:102}");
		// Only the second record's UserName and Password equal the request's, so one member comes
		// back; PersonId is not sent and so not compared. The server answers 415 unless the body
		// is sent as application/json, so this also proves postRequest sets that content type.
		String reply = WebServices.postRequest(WebServices.MEMBER_LOGIN_URL,
				new JSONObject("{UserName:'lata',Password:'l2'}"), context);
		JSONArray members = new JSONObject(reply).getJSONArray("MemberLoginResult");
		assertEquals(1, members.length());
		assertEquals(102, members.getJSONObject(0).getInt("PersonId"));
	}

	@Test
	public void upcomingGroups() throws Exception {
		// The method name served must be the path segment that the WebServices call posts to, or
		// the call gets 404.
		serve("UpcommingGroupsRetrive", "{ChitAmount:100000,GroupName:'G1',InstNo:3,SubAmount:5000,Max_Bid:30000}",
				"{ChitAmount:50000,GroupName:'G2',InstNo:1,SubAmount:2500,Max_Bid:15000}");
		List<UpcomingGroups> groups = WebServices.getUpCoimngGroupList(all, context);
		assertEquals(2, groups.size());
		UpcomingGroups group = groups.get(0);
		assertEquals(100000, group.getChitAmount());
		assertEquals("G1", group.getGroupName());
		assertEquals(3, group.getInstNo());
		assertEquals(5000, group.getSubAmount());
		assertEquals(30000, group.getMax_Bid());
		assertEquals("G2", groups.get(1).getGroupName());
	}

	@Test
	public void myChits() throws Exception {
		// The second record lacks most keys, yet the test expects two entries, so a record with
		// missing keys is still listed. Keys are case-sensitive: Enl_Id here and Enl_ID under the
		// outstanding method are each the key that its model reads.
		serve("GetPersonInformationForMemberChits", "{Enl_Id:7,INST_NOS:20,RunInst:4,chit_value:100000,"
				+ "paidupto:'4',ChitRef:'G1/7',ENL_POS:'P',NextAuctionDate:'05/01/2027'}",
				"{Enl_Id:8,ChitRef:'G2/3'}");
		List<MyChits> chits = WebServices.getMyChitsList(all, context);
		assertEquals(2, chits.size());
		MyChits chit = chits.get(0);
		assertEquals(7, chit.getEnl_ID());
		assertEquals(20, chit.getINST_NOS());
		assertEquals(4, chit.getRunInst());
		assertEquals(100000, chit.getChit_value());
		assertEquals("4", chit.getPaidupto());
		assertEquals("G1/7", chit.getChitRef());
		assertEquals("P", chit.geteNL_POS());
		assertEquals("05/01/2027", chit.getNextAuctionDate());
		assertEquals("G2/3", chits.get(1).getChitRef());
	}

	@Test
	public void contactUs() throws Exception {
		serve("GetContactUsDetails", "{BranchName:'Main',Address:'1 High St',PhoneNo:'0401',Email:'m@fund.example'}",
				"{BranchName:'East',Address:'2 Low St',PhoneNo:'0402',Email:'e@fund.example'}");
		List<Contact_Us> branches = WebServices.getContactUs(all, context);
		assertEquals(2, branches.size());
		Contact_Us branch = branches.get(0);
		assertEquals("Main", branch.getBranchName());
		assertEquals("1 High St", branch.getAddress());
		assertEquals("0401", branch.getPhoneNo());
		assertEquals("m@fund.example", branch.getEmail());
		assertEquals("East", branches.get(1).getBranchName());
	}

	@Test
	public void outstanding() throws Exception {
		serve("CollectionAgentOutstandingInformation",
				"{Enl_ID:7,Due:5000,Others:50,Penality:100,GrpRef:'G1/7',PendInst:'5,6',Total:5150}",
				"{Enl_ID:8,Due:2500,Others:0,Penality:0,GrpRef:'G2/3',PendInst:'2',Total:2500}");
		List<Outstanding> dues = WebServices.getOutstandList(all, context);
		assertEquals(2, dues.size());
		Outstanding due = dues.get(0);
		assertEquals(7, due.getEnl_ID());
		assertEquals(5000, due.getDue());
		assertEquals(50, due.getOthers());
		assertEquals(100, due.getPenality());
		assertEquals("G1/7", due.getGrpRef());
		assertEquals("5,6", due.getPendInst());
		assertEquals(5150, due.getTotal());
		assertEquals("G2/3", dues.get(1).getGrpRef());
	}

	@Test
	public void accountCopy() throws Exception {
		// RectAmt is a JSON string and is compared as one, matching AccountsCopy's getString;
		// InstNo is a number read by getInt.
		serve("GetAccountCopyForMob", "{ChitRef:'G1/7',RectSr:'R11',RectDate:'01/12/2026',RectAmt:'5000',InstNo:4}",
				"{ChitRef:'G1/7',RectSr:'R12',RectDate:'01/01/2027',RectAmt:'4800',InstNo:5}");
		List<AccountsCopy> lines = WebServices.getAccountsList(all, context);
		assertEquals(2, lines.size());
		AccountsCopy line = lines.get(0);
		assertEquals("G1/7", line.getChitRef());
		assertEquals("R11", line.getRectSr());
		assertEquals("01/12/2026", line.getRectDate());
		assertEquals("5000", line.getRectAmt());
		assertEquals(4, line.getInstNo());
		assertEquals("R12", lines.get(1).getRectSr());
	}

	/**
	 * Shared by the two form tests, whose second record holds only ChitRef.
	 */
	private static final String BID_FORM = "{ChitRef:'G1/7',GroupName:'G1',AuctionDate:'05/01/2027',InstNo:5,Max_Bid:30000}";

	/**
	 * The bounded wildcard lets one check cover whichever of AutoFIllInform or AutoFIllInform1
	 * each call returns.
	 */
	private static void assertBidForm(List<? extends AutoFIllInform> forms) {
		assertEquals(2, forms.size());
		AutoFIllInform form = forms.get(0);
		assertEquals("G1/7", form.getChitRef());
		assertEquals("G1", form.getGroupName());
		assertEquals("05/01/2027", form.getAuctionDate());
		assertEquals(5, form.getInstNo());
		assertEquals(30000, form.getMax_Bid());
		// The second form has only ChitRef, so AutoFIllInform's constructor stops at GroupName and
		// leaves the other fields null or 0; only chitRef is checked.
		assertEquals("G2/3", forms.get(1).getChitRef());
	}

	@Test
	public void myBidForm() throws Exception {
		serve("ChitRefAutoFillMyBidInformation", BID_FORM, "{ChitRef:'G2/3'}");
		assertBidForm(WebServices.getAutoFIllInformationData(all, context));
	}

	@Test
	public void auctionRoomForm() throws Exception {
		// Same data as myBidForm under another method name, so only the path each call posts to
		// differs.
		serve("ChitRefAutoFillInformation", BID_FORM, "{ChitRef:'G2/3'}");
		assertBidForm(WebServices.getAuctionDataInformationData(all, context));
	}

	@Test
	public void gatewayReceipts() throws Exception {
		serve("GetGatewayReceipts", "{ChitRef:'G1/7',PaymentStatus:'success',RectAmt:'5000',RectDate:'01/12/2026',"
				+ "RectSr:'R11',Status:'Posted'}", "{ChitRef:'G2/3'}");
		List<PaymentGatwayDetailList> receipts = WebServices.getPamemtDetails(all, context);
		assertEquals(2, receipts.size());
		PaymentGatwayDetailList receipt = receipts.get(0);
		assertEquals("G1/7", receipt.getChitRef());
		assertEquals("success", receipt.getPaymentStatus());
		assertEquals("5000", receipt.getRectAmt());
		assertEquals("01/12/2026", receipt.getRectDate());
		assertEquals("R11", receipt.getRectSr());
		assertEquals("Posted", receipt.getStatus());
		assertEquals("G2/3", receipts.get(1).getChitRef());
	}

	@Test
	public void auctionRoomEntries() throws Exception {
		serve("AuctionRoomEntriesRetrive", "{ChitRef:'G1/7',EntryTime:'10:05',BidAmt:25000}",
				"{ChitRef:'G1/9',EntryTime:'10:07',BidAmt:26000}");
		// Both entries are complete; the second is told apart by BidAmt, which shows that order is
		// kept from the reply.
		List<AuctionDetailsRetriveList> entries = WebServices.getAuctionDetailRetriveList(all, context);
		assertEquals(2, entries.size());
		AuctionDetailsRetriveList entry = entries.get(0);
		assertEquals("G1/7", entry.getChitRef());
		assertEquals("10:05", entry.getEntryTime());
		assertEquals(25000, entry.getBidAmt());
		assertEquals(26000, entries.get(1).getBidAmt());
	}

	@Test
	public void profile() throws Exception {
		serve("GetPersonsNameAddress", "{PersonId:101,m_Address:'1 High St',m_Name:'Ravi',m_Pr_Cell:'98',"
				+ "m_Pr_Email:'r@fund.example',m_Pr_Fax:'fx',m_Pr_OffPh1:'o1',m_Pr_OffPh2:'o2',m_Pr_Photo:'ph',"
				+ "m_Pr_Resph1:'r1',m_Pr_Resph2:'r2',m_Pr_Signature:'sig',m_Pr_So:'so'}", "{PersonId:102}");
		// Unlike the list tests, this one parses the reply itself: PERSONS_NAME_ADDRESS_URL must
		// end in GetPersonsNameAddress, since the server keys both its data and the result array
		// by that path segment. Sending PersonId 101 drops the record with 102.
		String reply = WebServices.postRequest(WebServices.PERSONS_NAME_ADDRESS_URL,
				new JSONObject("{PersonId:101}"), context);
		// getJSONObject(0) throws on an empty array, so this also depends on the PersonId filter
		// finding a match.
		MyProfile profile = new MyProfile(
				new JSONObject(reply).getJSONArray("GetPersonsNameAddressResult").getJSONObject(0));
		assertEquals("1 High St", profile.getM_Address());
		assertEquals("Ravi", profile.getM_Name());
		assertEquals("98", profile.getM_Pr_Cell());
		assertEquals("r@fund.example", profile.getM_Pr_Email());
		assertEquals("fx", profile.getM_Pr_Fax());
		assertEquals("o1", profile.getM_Pr_OffPh1());
		assertEquals("o2", profile.getM_Pr_OffPh2());
		assertEquals("ph", profile.getM_Pr_Photo());
		assertEquals("r1", profile.getM_Pr_Resph1());
		assertEquals("r2", profile.getM_Pr_Resph2());
		assertEquals("sig", profile.getM_Pr_Signature());
		assertEquals("so", profile.getM_Pr_So());
	}

	@Test
	public void withoutAUsableNetworkNothingIsPostedAndListsAreEmpty() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With a null active network no server is started, so postRequest must return null without
		// connecting, and the list call must give an empty list rather than throw.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(WebServices.isNetworkAvailable(context));
		assertNull(WebServices.postRequest(WebServices.MEMBER_LOGIN_URL, all, context));
		assertTrue(WebServices.getMyChitsList(all, context).isEmpty());

		NetworkInfo failover = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// A network that is connected and available but marked failover still counts as
		// unavailable, so isNetworkAvailable checks more than connection state.
		failover.setFailover(true);
		shadowOf(connectivity).setActiveNetworkInfo(failover);
		assertFalse(WebServices.isNetworkAvailable(context));
	}

	@Test
	public void aReplyWithoutItsResultArrayGivesAnEmptyList() throws Exception {
		// Only MemberLogin is served, so the outstanding request gets 404 with a body of {}, which
		// holds no result array; the list must come back empty rather than throw.
		serve("MemberLogin", "{}", "{}");
		assertTrue(WebServices.getOutstandList(all, context).isEmpty());
	}
}
