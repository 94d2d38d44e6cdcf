/*
 * Fills the launcher's list from ikincisayfa.songTitles. A tap starts ikincisayfa with three
 * string extras: that title, its position and the number of titles.
 */
package com.Norvirex.DeveloperMus;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import b.b.c.j;

/**
 * Song list, the launcher. Shows the player's titles; tapping one opens the player on it.
 */
public class MainActivity extends j
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView songList = findViewById(R.id.songList);
        // The adapter shows the shared array in order, so a list position is also an index into
        // songTitles.
        songList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ikincisayfa.songTitles));
        songList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(MainActivity.this, ikincisayfa.class);
            intent.putExtra("sarkiadi", ikincisayfa.songTitles[position]);
            // Position and count go as strings, not ints: tapping position 4 of 87 titles sends
            // "4" and "87".
            intent.putExtra("sarkiNum", String.valueOf(position));
            intent.putExtra("muziksayisi", String.valueOf(ikincisayfa.songTitles.length));
            startActivity(intent);
        });
    }
}
