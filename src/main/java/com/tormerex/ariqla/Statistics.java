/*
 * Builds a four-tab statistics screen from stored food and fitness history. onCreate first calls
 * populateFoodList and populateFitnessList, which read the history through DatabaseAdapter, fill
 * the row lists for two list views and add up totals in the static fields sum and fitsum. onCreate
 * then uses those totals for the summary texts, the coloured reserve message, the percentage
 * progress bar and pieCalory. It resets both totals to zero before adding a PieView to the pie
 * container.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.tormerex.dao.DatabaseAdapter;
import com.tormerex.dao.fitnesshistory;
import com.tormerex.dao.history;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Statistics extends Activity{
	/**
	 * Reassigned by each populate method, which opens it, reads one history list and closes it
	 * again.
	 */
	private DatabaseAdapter datasource;
	
	private ProgressBar progressBar;
	/**
	 * Formatted once, when the activity object is created, in the default locale's date style.
	 */
	String currentDateTimeString = DateFormat.getDateInstance().format(new Date());
	/**
	 * Food rows for the food list view; each map holds the values of getId, getName,
	 * getTotal_calory and getCreate_date under the Constant column keys.
	 */
	private ArrayList<HashMap<String, String>> list;
	private ArrayList<HashMap<String, String>> fitlist;
	LinearLayout pieContainer;
	/**
	 * Static running totals: the populate methods add onto them and onCreate zeroes them at its
	 * end, so the next Statistics instance starts counting from zero.
	 */
	public static Double fitsum=0.0;
	public static Double sum=0.0;
	/**
	 * Net calories (sum minus fitsum) rounded to an int, assigned before the PieView is created.
	 */
	public static int pieCalory;
	private PieView pie;
	
	@Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics);
        setProgressBarIndeterminateVisibility(true);
        TabHost tabHost=(TabHost)findViewById(R.id.tabHost);
		tabHost.setup();
		
		TabHost.TabSpec reportSpec=tabHost.newTabSpec("Tab 1");
		reportSpec.setContent(R.id.tab1);
		reportSpec.setIndicator("Tab 1");
		
		// This second call replaces the text indicator set just above, so the tab shows only the
		// icon; the other three tabs repeat the pattern.
		reportSpec.setIndicator("", getResources().getDrawable(R.drawable.report_default));
		
		
		TabHost.TabSpec fitnessSpec=tabHost.newTabSpec("Tab 2");
		fitnessSpec.setIndicator("Tab 2");
		fitnessSpec.setContent(R.id.tab2);
		fitnessSpec.setIndicator("", getResources().getDrawable(R.drawable.fitness));
		
		TabHost.TabSpec foodSpec=tabHost.newTabSpec("Tab 3");
		foodSpec.setIndicator("Tab 3");
	    foodSpec.setContent(R.id.tab3); 
	    foodSpec.setIndicator("", getResources().getDrawable(R.drawable.hamburger));
		
	    TabHost.TabSpec pieSpec=tabHost.newTabSpec("Tab 4");
		pieSpec.setIndicator("Tab 4");
	    pieSpec.setContent(R.id.tab4);
	    pieSpec.setIndicator("", getResources().getDrawable(R.drawable.stats));
		
		tabHost.addTab(reportSpec);
		tabHost.addTab(fitnessSpec);
		tabHost.addTab(foodSpec);
		tabHost.addTab(pieSpec);
		
        ListView foodListView = (ListView)findViewById(R.id.listview);
        
        ListView fitnessListView = (ListView)findViewById(R.id.fitnesListview);
        
        TextView dateText= (TextView)findViewById(R.id.txt1);
        
        TextView caloryDifference= (TextView)findViewById(R.id.calorydifference);
        
        TextView receivedCalory= (TextView)findViewById(R.id.qebuletdiyim);
        
        TextView spentCalory= (TextView)findViewById(R.id.xerclediyim); 
        
        TextView dailyCaloryLimit = (TextView)findViewById(R.id.gundelikLimit);
        
        TextView caloryReserve= (TextView)findViewById(R.id.neqederqalib);
        
        // Both populate calls must run before the texts below, because they set sum and fitsum and
        // fill list and fitlist for the adapters.
        populateFoodList();
        populateFitnessList();
        listviewAdapter foodadapter = new listviewAdapter(this, list);
        listviewAdapter fitadapter= new listviewAdapter(this, fitlist);
        foodListView.setAdapter(foodadapter);
        fitnessListView.setAdapter(fitadapter);
        dateText.setText(currentDateTimeString);
        // Net intake is the food total minus the fitness total, e.g. sum 2000 and fitsum 300 give
        // "1700.0 kkal".
        caloryDifference.setText((Double.toString(sum-fitsum))+" kkal");
        receivedCalory.setText("Yeməklə qəbul etdiyim: "+Double.toString(sum)+" kkal");
        spentCalory.setText("İdmanla itirdiyim: "+Double.toString(fitsum)+" kkal");
        dailyCaloryLimit.setText("Gündəlik kalori limitim: 2290 kkal");
       
       // Three cases on net = sum - fitsum: a negative net gives a blue message; a net below 2290
       // gives green with the remaining amount (net 1700 shows 590.0); a net of 2290 or more gives
       // red.
       if(sum-fitsum<0){
        	caloryReserve.setBackgroundColor(Color.parseColor("#0000FF"));
        	caloryReserve.setText("Afərin, Artıq siz arıqlamaqa başlamısınız  ");
        }
       else if((2290-(sum-fitsum))>0){
        	caloryReserve.setBackgroundColor(Color.parseColor("#00CC00"));
        	caloryReserve.setText("Qəbul edə bilərəm: "+Double.toString((2290-(sum-fitsum)))+" kkal");
        }
        else{
        	caloryReserve.setBackgroundColor(Color.parseColor("#FF0000"));
        	caloryReserve.setText("Siz GOMBULES olmaqa doqru gedirsiniz  ");
        }
       pieCalory=(int)Math.round(sum-fitsum);
    progressBar = (ProgressBar)findViewById(R.id.progressBar1);
    setProgressBarVisibility(true); 
    // Net as a rounded percentage of 2290: net 1145 gives 50 and the tag "50%".
    int perValue=(int)Math.round(((sum-fitsum)*100)/2290);
    String perValueTag=Integer.toString(perValue)+"%";
    
    progressBar.setTag(perValueTag);
    progressBar.setProgress(perValue);
    progressBar.setMax(100);
    // Without this reset the static fields would carry this visit's totals into the next onCreate,
    // since both populate methods add onto them.
    sum=0.0;fitsum=0.0;

      
    pie = new PieView(this);
    pieContainer = (LinearLayout) findViewById(R.id.pie_container_id);
	pieContainer.addView(pie);
    }

    /**
     * Reads the fitness history in one open/close of the adapter, adds each entry's calories to
     * fitsum and builds one map per entry for the fitness list.
     */
    private void populateFitnessList() {
    	 

        fitlist = new ArrayList<HashMap<String, String>>();
        datasource = new DatabaseAdapter(this);
        datasource.open();

            List<fitnesshistory> fitvalues = datasource.getFitnessHistory();
            datasource.close();
            
            for (int i = 0; i < fitvalues.size(); i++) {
            	// The running total is rounded after each addition, e.g. entries "120.4" then
            	// "30.4" give 120.0 and then 150.0; a non-numeric calory string throws
            	// NumberFormatException.
            	fitsum=(double)Math.round(fitsum+Double.parseDouble(fitvalues.get(i).getTotal_calory()));
            	HashMap<String, String> tempf = new HashMap<String, String>();
            	tempf.put(Constant.FIRST_COLUMN, Long.toString(fitvalues.get(i).getId()));
                tempf.put(Constant.SECOND_COLUMN, fitvalues.get(i).getName());
                tempf.put(Constant.THIRD_COLUMN, fitvalues.get(i).getTotal_calory());
                tempf.put(Constant.FOURTH_COLUMN, fitvalues.get(i).getCreate_date());
                fitlist.add(tempf);
            }
            TextView fitnessTotalCalory= (TextView)findViewById(R.id.fitnesstotalCalory);
            // Shown with a leading minus sign, since onCreate subtracts this total from the food
            // total.
            fitnessTotalCalory.setText("Cəmi: -"+Double.toString(fitsum));
            
	}
/**
 * Same pattern as populateFitnessList for the food history, but sum is added to without rounding,
 * so it keeps fractional calories.
 */
private void populateFoodList() {
	 

        list = new ArrayList<HashMap<String, String>>();
        datasource = new DatabaseAdapter(this);
        datasource.open();

            List<history> values = datasource.getFoodHistory();
            datasource.close();
            
            for (int i = 0; i < values.size(); i++) {
            	sum=sum+Double.parseDouble(values.get(i).getTotal_calory());
            	HashMap<String, String> temp = new HashMap<String, String>();
                temp.put(Constant.FIRST_COLUMN, Long.toString(values.get(i).getId()));
                temp.put(Constant.SECOND_COLUMN, values.get(i).getName());
                temp.put(Constant.THIRD_COLUMN, values.get(i).getTotal_calory());
                temp.put(Constant.FOURTH_COLUMN, values.get(i).getCreate_date());
                list.add(temp);
            }
            
            TextView foodTotalCalory= (TextView)findViewById(R.id.TextFoodSumCalory);
            
            foodTotalCalory.setText("Cəmi: " + Double.toString(sum));

	}
	
}
