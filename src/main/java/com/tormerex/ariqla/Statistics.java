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
	private DatabaseAdapter datasource;
	
	private ProgressBar progressBar;
	String currentDateTimeString = DateFormat.getDateInstance().format(new Date());
	private ArrayList<HashMap<String, String>> list;
	private ArrayList<HashMap<String, String>> fitlist;
	int factor=1;
	LinearLayout pieContainer;
	public static Double fitsum=0.0;
	public static Double sum=0.0;
	public static int pieCalory;
	private PieView pie;
	
	@Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics);
        setProgressBarIndeterminateVisibility(true);
        TabHost tabHost=(TabHost)findViewById(R.id.tabHost);
		tabHost.setup();
		
		TabHost.TabSpec spec1=tabHost.newTabSpec("Tab 1");
		spec1.setContent(R.id.tab1);
		spec1.setIndicator("Tab 1");
		
		spec1.setIndicator("", getResources().getDrawable(R.drawable.report_default));
		
		
		TabHost.TabSpec spec21=tabHost.newTabSpec("Tab 2");
		spec21.setIndicator("Tab 2");
		spec21.setContent(R.id.tab2);
		spec21.setIndicator("", getResources().getDrawable(R.drawable.fitness));
		
		TabHost.TabSpec spec31=tabHost.newTabSpec("Tab 3");
		spec31.setIndicator("Tab 3");
	    spec31.setContent(R.id.tab3); 
	    spec31.setIndicator("", getResources().getDrawable(R.drawable.hamburger));
		
	    TabHost.TabSpec spec41=tabHost.newTabSpec("Tab 4");
		spec41.setIndicator("Tab 4");
	    spec41.setContent(R.id.tab4);
	    spec41.setIndicator("", getResources().getDrawable(R.drawable.stats));
		
		tabHost.addTab(spec1);
		tabHost.addTab(spec21);
		tabHost.addTab(spec31);
		tabHost.addTab(spec41);
		
        ListView Foodlview = (ListView)findViewById(R.id.listview);
        
        ListView Fitneslview = (ListView)findViewById(R.id.fitnesListview);
        
        TextView TextTotalCalory= (TextView)findViewById(R.id.txt1);
        
        TextView CaloryDiference= (TextView)findViewById(R.id.calorydifference);
        
        TextView RecievedCalory= (TextView)findViewById(R.id.qebuletdiyim);
        
        TextView SpendCalory= (TextView)findViewById(R.id.xerclediyim); 
        
        TextView DailiCaloryLimit = (TextView)findViewById(R.id.gundelikLimit);
        
        TextView CaloryReserve= (TextView)findViewById(R.id.neqederqalib);
        
        populateFoodList();
        populateFitnessList();
        listviewAdapter foodadapter = new listviewAdapter(this, list);
        listviewAdapter fitadapter= new listviewAdapter(this, fitlist);
        Foodlview.setAdapter(foodadapter);
        Fitneslview.setAdapter(fitadapter);
        TextTotalCalory.setText(currentDateTimeString);
        CaloryDiference.setText((Double.toString(sum-fitsum))+" kkal");
        RecievedCalory.setText("Yeməklə qəbul etdiyim: "+Double.toString(sum)+" kkal");
        SpendCalory.setText("İdmanla itirdiyim: "+Double.toString(fitsum)+" kkal");
        DailiCaloryLimit.setText("Gündəlik kalori limitim: 2290 kkal");
       
       if(sum-fitsum<0){
        	CaloryReserve.setBackgroundColor(Color.parseColor("#0000FF"));
        	CaloryReserve.setText("Afərin, Artıq siz arıqlamaqa başlamısınız  ");
        }
       else if((2290-(sum-fitsum))>0){
        	CaloryReserve.setBackgroundColor(Color.parseColor("#00CC00"));
        	CaloryReserve.setText("Qəbul edə bilərəm: "+Double.toString((2290-(sum-fitsum)))+" kkal");
        }
        else{
        	CaloryReserve.setBackgroundColor(Color.parseColor("#FF0000"));
        	CaloryReserve.setText("Siz GOMBULES olmaqa doqru gedirsiniz  ");
        }
       pieCalory=(int)Math.round(sum-fitsum);
    progressBar = (ProgressBar)findViewById(R.id.progressBar1);
    setProgressBarVisibility(true); 
    int perValue=(int)Math.round(((sum-fitsum)*100)/2290);
    String perValueTag=Integer.toString(perValue)+"%";
    
    progressBar.setTag(perValueTag);
    progressBar.setProgress(perValue);
    progressBar.setMax(100);
    sum=0.0;fitsum=0.0;

      
    pieContainer = (LinearLayout) findViewById(R.id.pie_container_id);
    pie = new PieView(this);
    pieContainer = (LinearLayout) findViewById(R.id.pie_container_id);
	pieContainer.addView(pie);
    }

    private void populateFitnessList() {
    	 

        fitlist = new ArrayList<HashMap<String, String>>();
        datasource = new DatabaseAdapter(this);
        datasource.open();

            List<fitnesshistory> fitvalues = datasource.getFitnessHistory();
            datasource.close();
            
            for (int i = 0; i < fitvalues.size(); i++) {
            	fitsum=(double)Math.round(fitsum+Double.parseDouble(fitvalues.get(i).getTotal_calory()));
            	HashMap<String, String> tempf = new HashMap<String, String>();
            	tempf.put("First", Long.toString(fitvalues.get(i).getId()));
                tempf.put("Second", fitvalues.get(i).getName().toString());
                tempf.put("Third", fitvalues.get(i).getTotal_calory().toString());
                tempf.put("Fourth", fitvalues.get(i).getCreate_date().toString());
                fitlist.add(tempf);
            }
            TextView FitnessTotalCalory= (TextView)findViewById(R.id.fitnesstotalCalory);
            FitnessTotalCalory.setText("Cəmi: -"+Double.toString(fitsum));
            
	}
private void populateFoodList() {
	 

        list = new ArrayList<HashMap<String, String>>();
        datasource = new DatabaseAdapter(this);
        datasource.open();

            List<history> values = datasource.getFoodHistrory();
            datasource.close();
            
            for (int i = 0; i < values.size(); i++) {
            	sum=sum+Double.parseDouble(values.get(i).getTotal_calory());
            	HashMap<String, String> temp = new HashMap<String, String>();
                temp.put("First", Long.toString(values.get(i).getId()));
                temp.put("Second", values.get(i).getName().toString());
                temp.put("Third", values.get(i).getTotal_calory().toString());
                temp.put("Fourth", values.get(i).getCreate_date().toString());
                list.add(temp);
            }
            
            TextView foodTotalCalory= (TextView)findViewById(R.id.TextFoodSumCalory);
            
            foodTotalCalory.setText("Cəmi: " + Double.toString(sum));

	}
	
}
